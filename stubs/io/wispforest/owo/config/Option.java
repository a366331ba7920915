// Stand-in for owo-lib's Option: one setting of a ConfigWrapper.
package io.wispforest.owo.config;

import io.wispforest.owo.config.annotation.RangeConstraint;

public class Option<T> {
	private final ConfigWrapper<?> wrapper;

	private final RangeConstraint range;

	private T value;

	Option(ConfigWrapper<?> wrapper, T value, RangeConstraint range) {
		this.wrapper = wrapper;
		this.value = value;
		this.range = range;
	}

	public T value() {
		return this.value;
	}

	/** Stores and saves the value, unless it lies outside the option's range. */
	public void set(T value) {
		if (this.accept(value)) {
			this.wrapper.save();
		}
	}

	boolean accept(T value) {
		if (value == null || this.range != null && value instanceof Number number
				&& (number.doubleValue() < this.range.min() || number.doubleValue() > this.range.max())) {
			return false;
		}
		this.value = value;
		return true;
	}

	public record Key(String name) {
	}
}
