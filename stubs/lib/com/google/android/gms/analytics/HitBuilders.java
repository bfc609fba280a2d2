// Stand-in for Google Analytics hit builders: the hits carry nothing, as the tracker drops them.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    @SuppressWarnings("unchecked")
    public static class HitBuilder<T extends HitBuilder> {
        public T setCustomDimension(int index, String dimension) {
            return (T) this;
        }

        /**
         * Always an empty map, whatever was set, whereas the library's builders return the hit's
         * parameters.
         */
        public Map<String, String> build() {
            return new HashMap<>();
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder setCategory(String category) {
            return this;
        }

        public EventBuilder setAction(String action) {
            return this;
        }

        public EventBuilder setLabel(String label) {
            return this;
        }

        public EventBuilder setValue(long value) {
            return this;
        }
    }

    public static class TimingBuilder extends HitBuilder<TimingBuilder> {
        public TimingBuilder setCategory(String category) {
            return this;
        }

        public TimingBuilder setVariable(String variable) {
            return this;
        }

        public TimingBuilder setValue(long value) {
            return this;
        }

        public TimingBuilder setLabel(String label) {
            return this;
        }
    }
}
