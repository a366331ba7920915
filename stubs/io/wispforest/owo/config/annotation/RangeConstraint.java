// Stand-in for owo-lib's @RangeConstraint: values outside min..max are refused.
package io.wispforest.owo.config.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RangeConstraint {
	double min();

	double max();
}
