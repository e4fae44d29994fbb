// Plain stand-in for Brigadier: dispatches a command line of words separated by spaces.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private static final String UNKNOWN = "Unknown or incomplete command, see below for error";
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> values = new HashMap<>();
		// Each node reads exactly one word split on spaces. Brigadier instead reads with a cursor,
		// so a quoted or greedy string argument can span several words.
		String[] words = input.trim().split(" +");
		Command<S> command = walk(words, words.length, source, values).getCommand();
		if (command == null)
			throw new CommandSyntaxException(UNKNOWN);
		return command.run(new CommandContext<>(source, values));
	}

	public List<String> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
		Map<String, Object> values = new HashMap<>();
		String[] words = input.split(" ", -1);
		List<String> result = new ArrayList<>();
		for (ArgumentBuilder<S, ?> child : walk(words, words.length - 1, source, values).getArguments())
			if (child.getRequirement().test(source))
				child.listSuggestions(new CommandContext<>(source, values), words[words.length - 1], result);
		return result;
	}

	private ArgumentBuilder<S, ?> walk(String[] words, int count, S source, Map<String, Object> values) throws CommandSyntaxException {
		ArgumentBuilder<S, ?> node = root;
		for (int i = 0; i < count; i++) {
			ArgumentBuilder<S, ?> next = null;
			CommandSyntaxException error = new CommandSyntaxException(i == 0 ? UNKNOWN : "Incorrect argument for command");
			for (ArgumentBuilder<S, ?> child : node.getArguments()) {
				try {
					if (child.getRequirement().test(source) && child.parse(words[i], values)) {
						next = child;
						break;
					}
				} catch (CommandSyntaxException e) {
					error = e;
				}
			}
			if (next == null)
				throw error;
			node = next;
		}
		return node;
	}
}
