// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.neoforged.fml.ModLoader;

/**
 * The dedicated server start: loads the mod, starts a server on the world folder (first
 * argument, "world" by default), runs each line typed on standard input as a console command,
 * ticks 20 times a second, and saves the world on "stop" or at the end of input.
 */
public class Main {
	private static final String END = new String("end of input");

	public static void main(String[] args) throws InterruptedException {
		ModLoader.load();
		MinecraftServer server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "world"), true);
		System.out.println("Done! The server runs the mod; type a command, or stop.");
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader input = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line = input.readLine(); line != null; line = input.readLine())
					lines.add(line);
			} catch (IOException e) {
				e.printStackTrace();
			}
			lines.add(END);
		});
		reader.setDaemon(true);
		reader.start();
		long nextTick = System.currentTimeMillis() + 50;
		while (true) {
			String line = lines.poll(Math.max(0, nextTick - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
			if (line == END || (line != null && line.trim().equals("stop")))
				break;
			if (line != null && !line.isBlank()) {
				server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), line.trim());
			} else if (line == null) {
				server.tick();
				nextTick += 50;
			}
		}
		server.stop();
		System.out.println("Stopped; the world is saved in " + server.getWorldPath());
	}
}
