// Plain stand-in for Brigadier.
package com.mojang.brigadier.builder;

import java.util.List;
import java.util.Map;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	private final String name;
	private final ArgumentType<T> type;
	private SuggestionProvider<S> suggestionsProvider;

	private RequiredArgumentBuilder(String name, ArgumentType<T> type) {
		this.name = name;
		this.type = type;
	}

	public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) {
		return new RequiredArgumentBuilder<>(name, type);
	}

	public RequiredArgumentBuilder<S, T> suggests(SuggestionProvider<S> provider) {
		this.suggestionsProvider = provider;
		return this;
	}

	protected RequiredArgumentBuilder<S, T> getThis() {
		return this;
	}

	public boolean parse(String word, Map<String, Object> values) throws CommandSyntaxException {
		values.put(name, type.parse(word));
		return true;
	}

	public void listSuggestions(CommandContext<S> context, String remaining, List<String> result) throws CommandSyntaxException {
		// With no provider nothing is added, whereas Brigadier then asks the argument type. Also,
		// remaining is never passed to the builder.
		if (suggestionsProvider != null)
			result.addAll(suggestionsProvider.getSuggestions(context, new SuggestionsBuilder()).join().getList());
	}
}
