/*
 * Describes two navigation actions, whose ids lead to the login selector and the purchase start
 * destinations. Each static factory returns an action with no arguments set; callers chain setters
 * to add optional values, and the navigation library reads getActionId and getArguments to perform
 * the move. Arguments left unset are filled with defaults when the Bundle is built:
 * fullscreenFragment and showTicket become true and activatedTicketId becomes null.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.lossguarantee;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.tickets.R;

import java.util.HashMap;

    public class ConfirmLossGuaranteeFragmentDirections {
        private ConfirmLossGuaranteeFragmentDirections() {
        }

        @NonNull
        public static ActionConfirmLossGuaranteeFragmentToLoginSelectorFragment actionConfirmLossGuaranteeFragmentToLoginSelectorFragment(
                ) {
            // Returns a fresh action with an empty map, so getArguments supplies the default
            // fullscreenFragment of true until setFullscreenFragment is called.
            return new ActionConfirmLossGuaranteeFragmentToLoginSelectorFragment();
        }

        @NonNull
        public static ActionConfirmLossGuaranteeFragmentToPurchaseStartFragment actionConfirmLossGuaranteeFragmentToPurchaseStartFragment(
                ) {
            return new ActionConfirmLossGuaranteeFragmentToPurchaseStartFragment();
        }

        public static class ActionConfirmLossGuaranteeFragmentToLoginSelectorFragment implements NavDirections {
            private final HashMap arguments = new HashMap();

            private ActionConfirmLossGuaranteeFragmentToLoginSelectorFragment() {
            }

            @SuppressWarnings("unchecked")
            @NonNull
            public ActionConfirmLossGuaranteeFragmentToLoginSelectorFragment setFullscreenFragment(
                    boolean fullscreenFragment) {
                // Stores the value even when it equals the default, which makes this action
                // unequal to a fresh one although both produce the same Bundle.
                this.arguments.put("fullscreenFragment", fullscreenFragment);
                return this;
            }

            @Override
            @SuppressWarnings("unchecked")
            @NonNull
            public Bundle getArguments() {
                Bundle __outBundle = new Bundle();
                // An absent key is written as true, so the receiving side always finds
                // fullscreenFragment in the Bundle.
                if (arguments.containsKey("fullscreenFragment")) {
                    boolean fullscreenFragment = (boolean) arguments.get("fullscreenFragment");
                    __outBundle.putBoolean("fullscreenFragment", fullscreenFragment);
                } else {
                    __outBundle.putBoolean("fullscreenFragment", true);
                }
                return __outBundle;
            }

            @Override
            public int getActionId() {
                // Resource id of the navigation action that the NavController looks up to choose
                // the destination.
                return R.id.action_confirmLossGuaranteeFragment_to_loginSelectorFragment;
            }

            @SuppressWarnings("unchecked")
            public boolean getFullscreenFragment() {
                // Falls back to the default true when no value was set, matching what getArguments
                // writes.
                return arguments.containsKey("fullscreenFragment") ? (boolean) arguments.get("fullscreenFragment") : true;
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (object == null || getClass() != object.getClass()) {
                    return false;
                }
                ActionConfirmLossGuaranteeFragmentToLoginSelectorFragment that = (ActionConfirmLossGuaranteeFragmentToLoginSelectorFragment) object;
                // Compares key presence before values, so an explicitly set true differs from an
                // unset default.
                if (arguments.containsKey("fullscreenFragment") != that.arguments.containsKey("fullscreenFragment")) {
                    return false;
                }
                if (getFullscreenFragment() != that.getFullscreenFragment()) {
                    return false;
                }
                if (getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                int result = 1;
                // Folds in the boolean as 1 or 0, then the action id; a fresh action and one set
                // to true both hash to 31*(31*1+1)+id = 992+id, which is allowed since hashing
                // need not tell unequal objects apart.
                result = 31 * result + (getFullscreenFragment() ? 1 : 0);
                result = 31 * result + getActionId();
                return result;
            }

            @Override
            public String toString() {
                return "ActionConfirmLossGuaranteeFragmentToLoginSelectorFragment(actionId=" + getActionId() + "){"
                        + "fullscreenFragment=" + getFullscreenFragment()
                        + "}";
            }
        }

        public static class ActionConfirmLossGuaranteeFragmentToPurchaseStartFragment implements NavDirections {
            private final HashMap arguments = new HashMap();

            private ActionConfirmLossGuaranteeFragmentToPurchaseStartFragment() {
            }

            @SuppressWarnings("unchecked")
            @NonNull
            public ActionConfirmLossGuaranteeFragmentToPurchaseStartFragment setShowTicket(boolean showTicket) {
                // Chains like the other setter; an unset showTicket is written to the Bundle as
                // true.
                this.arguments.put("showTicket", showTicket);
                return this;
            }

            @SuppressWarnings("unchecked")
            @NonNull
            public ActionConfirmLossGuaranteeFragmentToPurchaseStartFragment setActivatedTicketId(
                    @Nullable String activatedTicketId) {
                // Null is accepted and stored, and the key then counts as present for equals,
                // unlike an action where this setter was never called.
                this.arguments.put("activatedTicketId", activatedTicketId);
                return this;
            }

            @Override
            @SuppressWarnings("unchecked")
            @NonNull
            public Bundle getArguments() {
                Bundle __outBundle = new Bundle();
                if (arguments.containsKey("showTicket")) {
                    boolean showTicket = (boolean) arguments.get("showTicket");
                    __outBundle.putBoolean("showTicket", showTicket);
                } else {
                    // The default true for an unset showTicket keeps the key present in the
                    // Bundle.
                    __outBundle.putBoolean("showTicket", true);
                }
                if (arguments.containsKey("activatedTicketId")) {
                    String activatedTicketId = (String) arguments.get("activatedTicketId");
                    __outBundle.putString("activatedTicketId", activatedTicketId);
                } else {
                    // An unset activatedTicketId is still written, as a null string, so the key
                    // exists in the Bundle either way.
                    __outBundle.putString("activatedTicketId", null);
                }
                return __outBundle;
            }

            @Override
            public int getActionId() {
                return R.id.action_confirmLossGuaranteeFragment_to_purchaseStartFragment;
            }

            @SuppressWarnings("unchecked")
            public boolean getShowTicket() {
                return arguments.containsKey("showTicket") ? (boolean) arguments.get("showTicket") : true;
            }

            @SuppressWarnings("unchecked")
            @Nullable
            public String getActivatedTicketId() {
                // No presence check is needed because HashMap.get returns null for an absent key,
                // which is also this argument's default.
                return (String) arguments.get("activatedTicketId");
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (object == null || getClass() != object.getClass()) {
                    return false;
                }
                ActionConfirmLossGuaranteeFragmentToPurchaseStartFragment that = (ActionConfirmLossGuaranteeFragmentToPurchaseStartFragment) object;
                // Each argument is matched on key presence and then on value, and the action id is
                // compared last.
                if (arguments.containsKey("showTicket") != that.arguments.containsKey("showTicket")) {
                    return false;
                }
                if (getShowTicket() != that.getShowTicket()) {
                    return false;
                }
                if (arguments.containsKey("activatedTicketId") != that.arguments.containsKey("activatedTicketId")) {
                    return false;
                }
                if (getActivatedTicketId() != null ? !getActivatedTicketId().equals(that.getActivatedTicketId()) : that.getActivatedTicketId() != null) {
                    return false;
                }
                if (getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                int result = 1;
                result = 31 * result + (getShowTicket() ? 1 : 0);
                // A null ticket id adds 0, e.g. showTicket true and no id give 31*(31*32+0)+id =
                // 30752+id.
                result = 31 * result + (getActivatedTicketId() != null ? getActivatedTicketId().hashCode() : 0);
                result = 31 * result + getActionId();
                return result;
            }

            @Override
            public String toString() {
                return "ActionConfirmLossGuaranteeFragmentToPurchaseStartFragment(actionId=" + getActionId() + "){"
                        + "showTicket=" + getShowTicket()
                        + ", activatedTicketId=" + getActivatedTicketId()
                        + "}";
            }
        }
    }
