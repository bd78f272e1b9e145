/*
 * Carries one required navigation argument, a TicketCategory, under the "category" key. fromBundle
 * reads and validates it from a Bundle, toBundle writes it back, and Builder assembles or copies
 * an instance before build(). Every construction path shown either stores a non-null category or
 * throws, so an instance always holds a non-null category even though the getter is marked
 * nullable.
 */
package com.sl.slbiljetter.tickets.ui.fragments.about;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory;

import java.io.Serializable;
import java.util.HashMap;

    public class AboutTicketsFragmentArgs implements NavArgs {
        /**
         * Holds arguments by string key; only "category" is ever put here, and values come back
         * through unchecked casts in the getters.
         */
        private final HashMap arguments = new HashMap();

        private AboutTicketsFragmentArgs() {
        }

        private AboutTicketsFragmentArgs(HashMap argumentsMap) {
            this.arguments.putAll(argumentsMap);
        }

        @NonNull
        public static AboutTicketsFragmentArgs fromBundle(@NonNull Bundle bundle) {
            AboutTicketsFragmentArgs __result = new AboutTicketsFragmentArgs();
            // Sets this class's loader on the bundle before reading, because unparcelling a custom
            // Parcelable with the default loader can fail to find the class.
            bundle.setClassLoader(AboutTicketsFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("category")) {
                // The check depends only on the TicketCategory type, not on the bundle contents,
                // so it either throws on every call or on none.
                if (!Parcelable.class.isAssignableFrom(TicketCategory.class) && !Serializable.class.isAssignableFrom(TicketCategory.class)) {
                    throw new UnsupportedOperationException(TicketCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                TicketCategory category;
                // A value of another type stored under "category" fails here with a
                // ClassCastException rather than the IllegalArgumentException below.
                category = (TicketCategory)bundle.get("category");
                if (category != null) {
                    __result.arguments.put("category", category);
                } else {
                    throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public TicketCategory getCategory() {
            return (TicketCategory)arguments.get("category");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle toBundle() {
            Bundle __outBundle = new Bundle();
            // When the key is absent nothing is written, and the returned bundle is empty.
            if (arguments.containsKey("category")) {
                TicketCategory category = (TicketCategory) arguments.get("category");
                // Parcelable is tried first; a null category also takes this branch, since
                // putParcelable accepts a null value.
                if (Parcelable.class.isAssignableFrom(TicketCategory.class) || category == null) {
                    __outBundle.putParcelable("category", Parcelable.class.cast(category));
                } else if (Serializable.class.isAssignableFrom(TicketCategory.class)) {
                    __outBundle.putSerializable("category", Serializable.class.cast(category));
                } else {
                    throw new UnsupportedOperationException(TicketCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            AboutTicketsFragmentArgs that = (AboutTicketsFragmentArgs) object;
            if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
                return false;
            }
            if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Hashes only the category value, e.g. a category hash of 5 gives 31*1+5 = 36; equal
            // instances hold equal values, so this agrees with equals.
            result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "AboutTicketsFragmentArgs{"
                    + "category=" + getCategory()
                    + "}";
        }

        public static class Builder {
            private final HashMap arguments = new HashMap();

            @SuppressWarnings("unchecked")
            public Builder(@NonNull AboutTicketsFragmentArgs original) {
                // Copies the original's map, so setters on this builder leave the original
                // instance unchanged.
                this.arguments.putAll(original.arguments);
            }

            public Builder(@NonNull TicketCategory category) {
                // The runtime check backs up @NonNull, which is only an annotation and does not
                // stop a caller from passing null.
                if (category == null) {
                    throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
                }
                this.arguments.put("category", category);
            }

            @NonNull
            public AboutTicketsFragmentArgs build() {
                // Each call hands the current map to a fresh instance that copies it, so one
                // builder can produce several independent instances.
                return new AboutTicketsFragmentArgs(arguments);
            }

            @SuppressWarnings("unchecked")
            @NonNull
            public Builder setCategory(@NonNull TicketCategory category) {
                if (category == null) {
                    throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
                }
                this.arguments.put("category", category);
                return this;
            }

            @SuppressWarnings("unchecked")
            @Nullable
            public TicketCategory getCategory() {
                return (TicketCategory) arguments.get("category");
            }
        }
    }
