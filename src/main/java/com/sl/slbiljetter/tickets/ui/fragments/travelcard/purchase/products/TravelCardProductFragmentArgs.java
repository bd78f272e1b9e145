/*
 * Holds the five navigation arguments for the travel card product screen in a string-keyed map and
 * converts them to and from an Android Bundle. fromBundle reads a Bundle and throws
 * IllegalArgumentException at the first required entry that is missing or null. toBundle writes
 * back each entry that is present, plus a default of true for fullscreenFragment. The nested
 * Builder fills its own map, and build copies it into a new instance, so later builder changes
 * never reach built objects. Equality, hashing and toString all read the same map through the
 * typed getters.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.products;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TravelCardProductFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value. The keys are the same literal strings used as
     * Bundle keys, so renaming one means renaming it in every method here and in the Builder.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which fills the map one entry at a time.
     */
    private TravelCardProductFragmentArgs() {
    }

    /**
     * Copies the entries instead of keeping the map, so the Builder that passes its own map can go
     * on changing without affecting this instance.
     */
    private TravelCardProductFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Reads the required arguments in a fixed order: ticketOfferingId, travelCardPan,
     * travelCardBearerId, then travelCardLossGuaranteeActive. Because of the nesting, a later
     * check runs only when every earlier one has passed. For example, a Bundle holding only
     * ticketOfferingId fails with the travelCardPan message.
     */
    public static TravelCardProductFragmentArgs fromBundle(Bundle bundle) {
        TravelCardProductFragmentArgs travelCardProductFragmentArgs = new TravelCardProductFragmentArgs();
        // Sets this class's loader on the Bundle before any read, so values unmarshalled from it
        // resolve against the app's classes.
        bundle.setClassLoader(TravelCardProductFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ticketOfferingId")) {
            // getInt yields a primitive, so an entry under this key is stored boxed and needs no
            // null check, unlike the String arguments.
            int ticketOfferingId = bundle.getInt("ticketOfferingId");
            travelCardProductFragmentArgs.arguments.put("ticketOfferingId", Integer.valueOf(ticketOfferingId));
            if (bundle.containsKey("travelCardPan")) {
                String travelCardPan = bundle.getString("travelCardPan");
                // containsKey alone is not enough for strings, because the key may map to null,
                // and this argument rejects null.
                if (travelCardPan != null) {
                    travelCardProductFragmentArgs.arguments.put("travelCardPan", travelCardPan);
                    if (bundle.containsKey("fullscreenFragment")) {
                        travelCardProductFragmentArgs.arguments.put("fullscreenFragment", Boolean.valueOf(bundle.getBoolean("fullscreenFragment")));
                    } else {
                        // fullscreenFragment is the only optional argument. When it is absent it
                        // is stored as true, so instances built here never make
                        // getFullscreenFragment unbox null.
                        travelCardProductFragmentArgs.arguments.put("fullscreenFragment", Boolean.valueOf(true));
                    }
                    if (bundle.containsKey("travelCardBearerId")) {
                        String travelCardBearerId = bundle.getString("travelCardBearerId");
                        if (travelCardBearerId != null) {
                            travelCardProductFragmentArgs.arguments.put("travelCardBearerId", travelCardBearerId);
                            if (bundle.containsKey("travelCardLossGuaranteeActive")) {
                                travelCardProductFragmentArgs.arguments.put("travelCardLossGuaranteeActive", Boolean.valueOf(bundle.getBoolean("travelCardLossGuaranteeActive")));
                                // The only successful exit; reaching it means all five keys are in
                                // the map.
                                return travelCardProductFragmentArgs;
                            }
                            throw new IllegalArgumentException("Required argument \"travelCardLossGuaranteeActive\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Argument \"travelCardBearerId\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"travelCardBearerId\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"travelCardPan\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"ticketOfferingId\" is missing and does not have an android:defaultValue");
    }

    public int getTicketOfferingId() {
        // Unboxes the stored Integer, so an instance lacking this key would throw
        // NullPointerException here. fromBundle and the Builder's four-argument constructor both
        // always set it.
        return (Integer) this.arguments.get("ticketOfferingId");
    }

    public String getTravelCardPan() {
        return (String) this.arguments.get("travelCardPan");
    }

    public boolean getFullscreenFragment() {
        return (Boolean) this.arguments.get("fullscreenFragment");
    }

    public String getTravelCardBearerId() {
        return (String) this.arguments.get("travelCardBearerId");
    }

    public boolean getTravelCardLossGuaranteeActive() {
        return (Boolean) this.arguments.get("travelCardLossGuaranteeActive");
    }

    /**
     * Writes back every key that is present, so a fromBundle then toBundle round trip yields the
     * same five entries. fullscreenFragment is written as true when absent, matching the default
     * fromBundle applies.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("ticketOfferingId")) {
            bundle.putInt("ticketOfferingId", (Integer) this.arguments.get("ticketOfferingId"));
        }
        if (this.arguments.containsKey("travelCardPan")) {
            bundle.putString("travelCardPan", (String) this.arguments.get("travelCardPan"));
        }
        if (this.arguments.containsKey("fullscreenFragment")) {
            bundle.putBoolean("fullscreenFragment", (Boolean) this.arguments.get("fullscreenFragment"));
        } else {
            bundle.putBoolean("fullscreenFragment", true);
        }
        if (this.arguments.containsKey("travelCardBearerId")) {
            bundle.putString("travelCardBearerId", (String) this.arguments.get("travelCardBearerId"));
        }
        if (this.arguments.containsKey("travelCardLossGuaranteeActive")) {
            bundle.putBoolean("travelCardLossGuaranteeActive", (Boolean) this.arguments.get("travelCardLossGuaranteeActive"));
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TravelCardProductFragmentArgs travelCardProductFragmentArgs = (TravelCardProductFragmentArgs) obj;
        // Each argument is compared first by whether the key is present in both maps, then by
        // value. Two instances with equal values but different key sets are therefore unequal.
        if (this.arguments.containsKey("ticketOfferingId") != travelCardProductFragmentArgs.arguments.containsKey("ticketOfferingId") || getTicketOfferingId() != travelCardProductFragmentArgs.getTicketOfferingId() || this.arguments.containsKey("travelCardPan") != travelCardProductFragmentArgs.arguments.containsKey("travelCardPan")) {
            return false;
        }
        // Strings are compared null-safely with equals, and a null on both sides counts as a
        // match.
        if (getTravelCardPan() == null ? travelCardProductFragmentArgs.getTravelCardPan() != null : !getTravelCardPan().equals(travelCardProductFragmentArgs.getTravelCardPan())) {
            return false;
        }
        if (this.arguments.containsKey("fullscreenFragment") != travelCardProductFragmentArgs.arguments.containsKey("fullscreenFragment") || getFullscreenFragment() != travelCardProductFragmentArgs.getFullscreenFragment() || this.arguments.containsKey("travelCardBearerId") != travelCardProductFragmentArgs.arguments.containsKey("travelCardBearerId")) {
            return false;
        }
        if (getTravelCardBearerId() == null ? travelCardProductFragmentArgs.getTravelCardBearerId() != null : !getTravelCardBearerId().equals(travelCardProductFragmentArgs.getTravelCardBearerId())) {
            return false;
        }
        if (this.arguments.containsKey("travelCardLossGuaranteeActive") != travelCardProductFragmentArgs.arguments.containsKey("travelCardLossGuaranteeActive") || getTravelCardLossGuaranteeActive() != travelCardProductFragmentArgs.getTravelCardLossGuaranteeActive()) {
            return false;
        }
        return true;
    }

    /**
     * Folds the five values with the multiply-by-31 scheme, counting booleans as 1 or 0 and a null
     * string as 0; int overflow simply wraps. Example: ticketOfferingId 5, null PAN, fullscreen
     * true, null bearer id and loss guarantee false give (5+31)*31 = 1116, then 1116*31+1 = 34597,
     * then 34597*31+0 = 1072507, then 1072507*31+0 = 33247717.
     */
    public int hashCode() {
        int fullscreenHash;
        int bearerIdHash = 0;
        // Despite its name, this local holds the running hash of the first two arguments, not the
        // id itself.
        int ticketOfferingId = ((getTicketOfferingId() + 31) * 31) + (getTravelCardPan() != null ? getTravelCardPan().hashCode() : 0);
        int lossGuaranteeHash = 1;
        if (getFullscreenFragment()) {
            fullscreenHash = 1;
        } else {
            fullscreenHash = 0;
        }
        int hashCode = ((ticketOfferingId * 31) + fullscreenHash) * 31;
        if (getTravelCardBearerId() != null) {
            bearerIdHash = getTravelCardBearerId().hashCode();
        }
        int result = (hashCode + bearerIdHash) * 31;
        if (!getTravelCardLossGuaranteeActive()) {
            lossGuaranteeHash = 0;
        }
        return result + lossGuaranteeHash;
    }

    public String toString() {
        return "TravelCardProductFragmentArgs{ticketOfferingId=" + getTicketOfferingId() + ", travelCardPan=" + getTravelCardPan() + ", fullscreenFragment=" + getFullscreenFragment() + ", travelCardBearerId=" + getTravelCardBearerId() + ", travelCardLossGuaranteeActive=" + getTravelCardLossGuaranteeActive() + "}";
    }

    /**
     * Mutable counterpart for creating or adjusting arguments before build. Its getters read the
     * builder's own map, not any built instance.
     */
    public static class Builder {
        private final HashMap arguments;

        /**
         * The four required arguments are taken up front. A null PAN or bearer id throws before
         * the object is usable. fullscreenFragment starts at its default, true, until
         * setFullscreenFragment changes it.
         */
        public Builder(int ticketOfferingId, String travelCardPan, String travelCardBearerId, boolean travelCardLossGuaranteeActive) {
            this.arguments = new HashMap();
            this.arguments.put("ticketOfferingId", Integer.valueOf(ticketOfferingId));
            if (travelCardPan != null) {
                this.arguments.put("travelCardPan", travelCardPan);
                if (travelCardBearerId != null) {
                    this.arguments.put("travelCardBearerId", travelCardBearerId);
                    this.arguments.put("travelCardLossGuaranteeActive", Boolean.valueOf(travelCardLossGuaranteeActive));
                    this.arguments.put("fullscreenFragment", true);
                    return;
                }
                throw new IllegalArgumentException("Argument \"travelCardBearerId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
        }

        /**
         * Copies every entry of an existing instance as a starting point. Setters then change only
         * this builder's copy.
         */
        public Builder(TravelCardProductFragmentArgs travelCardProductFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(travelCardProductFragmentArgs.arguments);
        }

        /**
         * Each call yields a separate instance with its own copy of the map, so one builder can
         * produce several differing results in turn.
         */
        public TravelCardProductFragmentArgs build() {
            return new TravelCardProductFragmentArgs(this.arguments);
        }

        public Builder setTicketOfferingId(int ticketOfferingId) {
            this.arguments.put("ticketOfferingId", Integer.valueOf(ticketOfferingId));
            return this;
        }

        /**
         * Rejects null, as the constructor does, so a built object keeps a non-null PAN.
         */
        public Builder setTravelCardPan(String travelCardPan) {
            if (travelCardPan != null) {
                this.arguments.put("travelCardPan", travelCardPan);
                return this;
            }
            throw new IllegalArgumentException("Argument \"travelCardPan\" is marked as non-null but was passed a null value.");
        }

        public Builder setFullscreenFragment(boolean fullscreenFragment) {
            this.arguments.put("fullscreenFragment", Boolean.valueOf(fullscreenFragment));
            return this;
        }

        public Builder setTravelCardBearerId(String travelCardBearerId) {
            if (travelCardBearerId != null) {
                this.arguments.put("travelCardBearerId", travelCardBearerId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"travelCardBearerId\" is marked as non-null but was passed a null value.");
        }

        public Builder setTravelCardLossGuaranteeActive(boolean travelCardLossGuaranteeActive) {
            this.arguments.put("travelCardLossGuaranteeActive", Boolean.valueOf(travelCardLossGuaranteeActive));
            return this;
        }

        /**
         * Reads the builder's current map. After either constructor fed by a valid source, all
         * five keys are present, so these unboxing getters do not meet null.
         */
        public int getTicketOfferingId() {
            return (Integer) this.arguments.get("ticketOfferingId");
        }

        public String getTravelCardPan() {
            return (String) this.arguments.get("travelCardPan");
        }

        public boolean getFullscreenFragment() {
            return (Boolean) this.arguments.get("fullscreenFragment");
        }

        public String getTravelCardBearerId() {
            return (String) this.arguments.get("travelCardBearerId");
        }

        public boolean getTravelCardLossGuaranteeActive() {
            return (Boolean) this.arguments.get("travelCardLossGuaranteeActive");
        }
    }
}
