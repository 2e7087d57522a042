/*
 * Fluent configuration interface: setters return a builder for chaining, apply commits the
 * settings, and reset also returns a builder.
 */
package unnamed;

import androidx.annotation.ColorInt;

public interface RequestBuilder {

    RequestBuilder setAnimated(boolean animated);


    RequestBuilder setFilled(boolean filled);

    /**
     * set the color
     */
    RequestBuilder setColor(@ColorInt int color);

    /**
     * apply these configurations
     */
    void apply();

    RequestBuilder reset();
}
