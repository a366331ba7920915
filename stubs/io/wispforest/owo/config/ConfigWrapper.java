// Stand-in for owo-lib's ConfigWrapper: an Option for each public field of the model, kept through Jankson.
package io.wispforest.owo.config;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.api.SyntaxError;

import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.RangeConstraint;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public abstract class ConfigWrapper<C> {
	private final Map<String, Option<Object>> options = new LinkedHashMap<>();

	private final Jankson jankson;

	private final Path file;

	protected ConfigWrapper(Class<C> modelClass) {
		this(modelClass, builder -> {
		});
	}

	protected ConfigWrapper(Class<C> modelClass, Consumer<Jankson.Builder> janksonBuilder) {
		var builder = Jankson.builder();
		janksonBuilder.accept(builder);
		this.jankson = builder.build();
		// The file is resolved against the working directory here, whereas owo-lib places it in
		// Fabric Loader's config directory.
		this.file = Path.of("config", modelClass.getAnnotation(Config.class).name() + ".json5");
		try {
			C defaults = modelClass.getDeclaredConstructor().newInstance();
			for (Field field : modelClass.getFields()) {
				this.options.put(field.getName(), new Option<>(this, field.get(defaults), field.getAnnotation(RangeConstraint.class)));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	protected <T> Option<T> optionForKey(Option.Key key) {
		return (Option<T>) this.options.get(key.name());
	}

	public void load() {
		try {
			if (Files.exists(this.file)) {
				JsonObject json = this.jankson.load(this.file.toFile());
				this.options.forEach((name, option) -> option.accept(json.get(option.value().getClass(), name)));
			}
		} catch (IOException | SyntaxError e) {
			throw new IllegalStateException(this.file.toString(), e);
		}
		this.save();
	}

	public void save() {
		var json = new JsonObject();
		this.options.forEach((name, option) -> json.put(name, this.jankson.toJson(option.value())));
		try {
			Files.createDirectories(this.file.getParent());
			Files.writeString(this.file, json.toJson(true, true));
		} catch (IOException e) {
			throw new IllegalStateException(this.file.toString(), e);
		}
	}
}
