/*
 * Registers a game-master-only command that runs the reset-all procedure with the issuing level
 * and entity.
 */
package net.mcreator.reneighborly.command;

import net.mcreator.reneighborly.procedures.EResetAllProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class ReNeighborlyResetAllCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("reneighborlyresetall").requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS)).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().getPosition().x();
			double y = arguments.getSource().getPosition().y();
			double z = arguments.getSource().getPosition().z();
			Entity entity = arguments.getSource().getEntity();
			// A source with no entity, such as the server console, gets a fake player on a server
			// level, so the procedure receives a non-null entity there; otherwise the entity stays
			// null.
			if (entity == null && world instanceof ServerLevel server)
				entity = FakePlayerFactory.getMinecraft(server);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.getDirection();
			// Runs after the fallback so the procedure sees the substituted entity.
			EResetAllProcedure.execute(world, entity);
			// Reports 0 to the dispatcher in every case.
			return 0;
		}));
	}
}
