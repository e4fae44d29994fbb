// Plain stand-in for Forge: values live in a night-config file; missing or mistyped ones are written back with their defaults and comments.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	public void setConfig(CommentedConfig config) {
		for (ConfigValue<?> value : values) {
			// Only the default's class is checked here; Forge also runs each value's validator,
			// such as a range.
			if (!value.defaultValue.getClass().isInstance(config.get(value.path)))
				config.set(value.path, value.defaultValue);
			config.setComment(value.path, value.comment);
			value.value = config.get(value.path);
		}
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String path) {
			// A dotted name stays one level here; Forge splits it at each dot.
			currentPath.add(path);
			return this;
		}

		public Builder pop() {
			currentPath.remove(currentPath.size() - 1);
			return this;
		}

		public Builder comment(String... comment) {
			this.comment = String.join("\n", comment);
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			List<String> fullPath = new ArrayList<>(currentPath);
			fullPath.add(path);
			ConfigValue<T> value = new ConfigValue<>(fullPath, defaultValue, comment);
			values.add(value);
			comment = null;
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(values);
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private Object value;

		private ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		@SuppressWarnings("unchecked")
		public T get() {
			if (value == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return (T) value;
		}
	}
}
