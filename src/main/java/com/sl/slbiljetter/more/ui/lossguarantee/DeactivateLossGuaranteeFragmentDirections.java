/*
 * Offers one argument-free navigation action, from the deactivate screen to the more destination,
 * wrapped in ActionOnlyNavDirections, which supplies an empty argument bundle.
 */
package com.sl.slbiljetter.more.ui.lossguarantee;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sl.slbiljetter.more.R;

public class DeactivateLossGuaranteeFragmentDirections {
    private DeactivateLossGuaranteeFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionDeactivateLossGuaranteeFragmentToNavMore() {
        return new ActionOnlyNavDirections(R.id.action_deactivateLossGuaranteeFragment_to_nav_more);
    }
}
