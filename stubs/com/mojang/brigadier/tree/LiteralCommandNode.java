// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package com.mojang.brigadier.tree;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public record LiteralCommandNode<S>(String literal, Command<S> command, Predicate<S> requirement) {
}
