// Stand-in for Brigadier's LiteralCommandNode: one word of the command tree.
package com.mojang.brigadier.tree;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.Command;

public class LiteralCommandNode<S> {
    private final String literal;
    private Command<S> command;
    private final Map<String, LiteralCommandNode<S>> children = new LinkedHashMap<>();

    public LiteralCommandNode(String literal, Command<S> command) {
        this.literal = literal;
        this.command = command;
    }

    public Command<S> getCommand() {
        return command;
    }

    public LiteralCommandNode<S> getChild(String name) {
        return children.get(name);
    }

    /** A child whose word is already here merges into the one that is: its command and children. */
    public void addChild(LiteralCommandNode<S> node) {
        LiteralCommandNode<S> existing = children.putIfAbsent(node.literal, node);
        if (existing != null && existing != node) {
            if (node.command != null) {
                existing.command = node.command;
            }
            node.children.values().forEach(existing::addChild);
        }
    }
}
