// Stand-in for Brigadier's LiteralArgumentBuilder: builds a word, its command and its children.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class LiteralArgumentBuilder<S> {
    private final String literal;
    private Command<S> command;
    private final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();

    protected LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        // Brigadier builds the child node here, when then is called; this stub keeps the builder
        // and builds it only in build.
        children.add(child);
        return this;
    }

    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    public LiteralCommandNode<S> build() {
        LiteralCommandNode<S> node = new LiteralCommandNode<>(literal, command);
        children.forEach(child -> node.addChild(child.build()));
        return node;
    }
}
