package com.calvitia.positioning;

/**
 * Holder for one-shot event wrappers; the private constructor means it is never instantiated.
 */
public class ConsumableEvents {
    /**
     * Used for wrapping events to make sure they're not delivered twice.
     */
    public static class Event<T> {

        private final T data;
        private boolean consumed = false;

        public Event(T data) {
            this.data = data;
        }

        /**
         * Retrieve the data, but subsequent calls will return a null.
         *
         * @return The data if it hasn't been consumed. Null if it has.
         */
        public T get() {
            // Once consumed, get() returns null, so a null result cannot be told apart from an
            // event that carried null data.
            if (consumed) return null;
            // The check and the set are not synchronised, so two threads calling at once could
            // both receive the data.
            consumed = true;
            return data;
        }

        /**
         * Peek at the data, but do not toggle the consumed flag.
         *
         * @return The data if it hasn't been consumed. Null if it has.
         */
        public T peek() {
            return consumed ? null : data;
        }

        @Override
        public String toString() {
            return "Event{" +
                    "data=" + data +
                    ", consumed=" + consumed +
                    '}';
        }
    }

    /**
     * Used for wrapping empty events to make sure they're not delivered twice.
     */
    public static class EmptyEvent {
        /**
         * Works the same way as Event but carries no data; the flag only ever changes from false
         * to true.
         */
        private boolean consumed = false;

        /**
         * Mark the event as consumed.
         *
         * @return true if the event had not been consumed before this call, false if it already was.
         */
        public boolean get() {
            // Only the first caller gets true; every later call gets false.
            if (consumed) return false;
            consumed = true;
            return true;
        }

        /**
         * Check the event without toggling the consumed flag.
         *
         * @return true if the event hasn't been consumed yet.
         */
        public boolean peek() {
            return !consumed;
        }

        @Override
        public String toString() {
            return "EmptyEvent{" +
                    "consumed=" + consumed +
                    '}';
        }
    }

    private ConsumableEvents() {
    }
}
