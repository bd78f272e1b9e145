/*
 * Builds the "More" tab as one vertically scrolling column inside a Scaffold: a security-centre
 * contact box, then Information, Tickets and payments, and About app sections, ending in an app-id
 * and version footer. The screen navigates nowhere itself; in-app destinations are the lambdas
 * passed in, while web pages open through custom tabs or an intent and phone numbers through a
 * call intent. Most external actions report an InteractionEvent to the tracker first, then launch.
 * Which rows appear depends on the uiState flags and the traffic impact state, so recomposition
 * reshapes the list when either changes. A nested-scroll connection keeps a running total of
 * scrolled distance in saved state.
 */
package com.sl.slbiljetter.more.ui.more

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.Image
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.core.content.ContextCompat
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficSituationImpact
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.ui.composables.ActiveLossGuaranteeItem
import com.sl.slbiljetter.more.ui.composables.IconTitleDescriptionItem
import com.sl.slbiljetter.more.ui.composables.IconTitleItem
import com.sl.slbiljetter.more.ui.composables.IconTitleSubtitle
import com.sl.slbiljetter.more.ui.composables.SecurityCentreInfoBox
import com.sl.slbiljetter.more.ui.composables.VersionInformationItem
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.util.extensions.launchCustomTabs
import com.sl.slbiljetter.sharedfeatures.util.tracking.InteractionEvent
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedresources.extensions.asApplicationId
import com.sl.slbiljetter.sharedresources.extensions.toBrowserIntentWithChooser
import com.sl.slbiljetter.sharedresources.extensions.toPhoneCallIntent

@LightDarkModePreview
@Composable
fun MorePreview() {
    // The safe cast and safe calls skip the title assignment without error when the context is not
    // an AppCompatActivity or the activity has no support action bar.
    SlTheme(content = {
        (LocalContext.current as? AppCompatActivity)?.supportActionBar?.title =
            stringResource(R.string.more)
    })
}

@ExperimentalMotionApi
@Composable
internal fun MoreScreen(
    uiState: MoreViewModel.UIState,
    tracker: Tracking,
    navigateToTrafficInfo: () -> Unit,
    navigateToFaq: () -> Unit,
    navigateToMetroMaps: () -> Unit,
    navigateToNotificationSettings: () -> Unit,
    navigateToTracking: () -> Unit,
    navigateToPaymentSettings: () -> Unit,
    navigateToPurchaseHistory: () -> Unit,
    navigateToActivatePurchaseGuarantee: () -> Unit,
    navigateToLicenses: () -> Unit,
    navigateToDeveloperSettings: () -> Unit,
    navigateToRecreateTickets: () -> Unit,
    trafficSituationImpact: State<TrafficSituationImpact>,
    navigateToColorTheme: () -> Unit,
) {
    // rememberSaveable keeps the running total across configuration changes, so it does not reset
    // to 0 when the activity is recreated.
    var scrolledPixels by rememberSaveable { mutableStateOf(0f) }

    // remember creates the connection once, so every scroll event hits the same object, which
    // writes into the scrolledPixels state captured from this composition.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {

                // The consumed y is negated before it is added, so a pass whose children consumed
                // y = -40 raises the total by 40, and one that consumed +15 lowers it by 15.
                scrolledPixels += consumed.y * (-1)

                // Returning Offset.Zero means this connection takes none of the leftover scroll,
                // so parent scroll behaviour is unchanged.
                return Offset.Zero
            }
        }
    }
    // The context is captured here because LocalContext can only be read during composition, not
    // inside the click lambdas that start activities.
    val context = LocalContext.current

    val scrollState = rememberScrollState()

    Scaffold(
        modifier = Modifier
            .nestedScroll(nestedScrollConnection),
        backgroundColor = MaterialTheme.colors.onPrimary,
    ) {
        // Scaffold's inner padding is applied after verticalScroll, so it sits inside the
        // scrolling content and scrolls with the rows rather than staying fixed.
        Column(
            modifier = Modifier
                .background(color = MaterialTheme.colors.background)
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(it),
        ) {

            // Both strings are resolved during composition because stringResource is composable
            // and cannot be called from the onClick lambdas below.
            val securityCentreNumber = stringResource(R.string.security_center_phone_nr)
            val securityCentreChatUrl = stringResource(R.string.url_security_center_chat)

            // In both handlers the tracker event is sent before startActivity, so the interaction
            // is recorded even if launching the activity throws.
            SecurityCentreInfoBox(
                callOnClick = {
                    tracker.onInteraction(
                        InteractionEvent("callSecurityCentre", "click")
                    )
                    ContextCompat.startActivity(context, securityCentreNumber.toPhoneCallIntent(), null)
                },
                chatOnClick = {
                    tracker.onInteraction(
                        InteractionEvent("initiateChatSecurityCentre", "click")
                    )
                    ContextCompat.startActivity(context, securityCentreChatUrl.toBrowserIntentWithChooser(), null)
                }
            )

            // Kotlin's no-argument uppercase() uses the invariant locale, so the header is
            // upper-cased the same way on every device language.
            Text(
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 0.dp, bottom = 8.dp),
                text = stringResource(R.string.information).uppercase(),
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colors.onBackground
            )

            // Reading trafficSituationImpact.value during composition subscribes this item, so a
            // change in impact recomposes both the subtitle and the badge.
            IconTitleSubtitle(
                title = stringResource(R.string.traffic_situation_and_network_disruptions),
                onClick = { navigateToTrafficInfo() },
                subtitle =
                when (trafficSituationImpact.value) {
                    // GOOD yields a null subtitle, so the row shows only the title; the when lists
                    // all three impacts, so a new enum value would have to be handled here.
                    TrafficSituationImpact.GOOD -> null
                    TrafficSituationImpact.MINOR -> stringResource(R.string.minor_disturbance)
                    TrafficSituationImpact.MAJOR -> stringResource(R.string.major_disturbance)
                },
                iconContent = {
                    ConstraintLayout {
                        // Two references are created so the icon and the optional badge can be
                        // positioned against the same parent.
                        val (badge, infoIcon) = createRefs()
                        Icon(
                            modifier = Modifier.constrainAs(infoIcon) {
                                centerTo(parent)
                            },
                            painter = painterResource(id = R.drawable.ic_i_info_square),
                            contentDescription = null,
                            tint = MaterialTheme.colors.onPrimary
                        )
                        // The badge is drawn only for MINOR or MAJOR, matching the cases that also
                        // get a subtitle above.
                        if (trafficSituationImpact.value != TrafficSituationImpact.GOOD) {
                            Image(
                                modifier = Modifier.constrainAs(badge) {
                                    // Negative margins of 3 dp push the badge up and to the left
                                    // of the parent's top-start corner, so it overlaps the icon's
                                    // corner.
                                    top.linkTo(parent.top, margin = (-3).dp)
                                    start.linkTo(parent.start, margin = (-3).dp)
                                },
                                painter = painterResource(id = trafficSituationImpact.value.icon),
                                contentDescription = null
                            )
                        }
                    }
                }
            )

            // The URL string also serves as the tracking event name, a pattern repeated for the
            // loss-guarantee, terms and accessibility rows.
            val customerServiceUrl = stringResource(R.string.url_customer_service)
            IconTitleDescriptionItem(
                iconId = R.drawable.ic_headset,
                title = stringResource(R.string.contact_customer_service),
                description = stringResource(R.string.contact_customer_service_description),
                onClick = {
                    tracker.onInteraction(InteractionEvent(customerServiceUrl, "click"))
                    context.launchCustomTabs(customerServiceUrl)
                }
            )

            // showVerticalSpacer is false here because this row is the last one in the Information
            // section before the next header.
            IconTitleItem(
                iconId = R.drawable.ic_map,
                text = stringResource(R.string.rail_network_map),
                showVerticalSpacer = false,
                onClick = navigateToMetroMaps
            )

            Text(
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 0.dp, bottom = 8.dp),
                text = stringResource(R.string.tickets_and_payments).uppercase(),
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colors.onBackground
            )

            IconTitleItem(
                iconId = R.drawable.ic_sl_card_happy,
                text = stringResource(R.string.ticket_purchase_in_the_app),
                onClick = navigateToFaq
            )

            IconTitleItem(
                iconId = R.drawable.ic_more_tab_card,
                text = stringResource(R.string.payment_method),
                onClick = navigateToPaymentSettings
            )

            IconTitleItem(
                iconId = R.drawable.ic_more_tab_purchase_history,
                text = stringResource(R.string.purchases_and_receipts),
                onClick = navigateToPurchaseHistory
            )

            // Exactly one of the two rows is shown: the activate row while the guarantee is
            // inactive, the active-status item once it is active.
            if (!uiState.lossGuaranteeActive) {
                IconTitleItem(
                    iconId = R.drawable.ic_log_in,
                    text = stringResource(R.string.activate_replacement_guarantee),
                    onClick = navigateToActivatePurchaseGuarantee
                )
            }
            else {
                ActiveLossGuaranteeItem()
            }

            val lossGuaranteeUrl = stringResource(R.string.url_loss_guarantee)
            // The spacer follows the guarantee state: when active, the recreate-tickets row comes
            // next, and when inactive this row ends the section before the About header.
            IconTitleItem(
                iconId = R.drawable.ic_info_i_no_border,
                text = stringResource(R.string.how_to_use_replacement_guarantee),
                showVerticalSpacer = uiState.lossGuaranteeActive,
                onClick = {
                    tracker.onInteraction(InteractionEvent(lossGuaranteeUrl, "click"))
                    context.launchCustomTabs(lossGuaranteeUrl)
                }
            )

            // Recreating tickets is offered only while the guarantee is active; as the last row in
            // the section it passes showVerticalSpacer = false.
            if (uiState.lossGuaranteeActive) {
                IconTitleItem(
                    iconId = R.drawable.ic_fetch_ticket,
                    text = stringResource(R.string.recreate_app_tickets),
                    showVerticalSpacer = false,
                    onClick = {
                        tracker.onInteraction(InteractionEvent("retrievePreviouslyPurchasedTicket", "click"))
                        navigateToRecreateTickets()
                    }
                )
            }

            Text(
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 0.dp, bottom = 8.dp),
                text = stringResource(R.string.about_app).uppercase(),
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colors.onBackground
            )

            // The color-theme entry appears only when uiState.isLightModeEnabled is true;
            // otherwise the About section starts with notifications.
            if(uiState.isLightModeEnabled) {
                IconTitleItem(
                    iconId = R.drawable.ic_moon,
                    text = stringResource(R.string.color_theme),
                    onClick = { navigateToColorTheme() }
                )
            }

            // This URL is read ahead of the notifications row but is used only by the terms item
            // after the divider.
            val termsUrl = stringResource(R.string.url_terms)

            IconTitleItem(
                iconId = R.drawable.ic_tiny_bell_24_24,
                text = stringResource(R.string.notifications),
                onClick = navigateToNotificationSettings
            )

            // The divider separates the notifications setting from the legal and information rows
            // that follow.
            Divider(color = MaterialTheme.colors.surface)

            IconTitleItem(
                iconId = R.drawable.ic_terms_and_conditions,
                text = stringResource(R.string.terms_and_conditions),
                onClick = {
                    tracker.onInteraction(InteractionEvent(termsUrl, "click"))
                    context.launchCustomTabs(termsUrl)
                }
            )

            IconTitleItem(
                iconId = R.drawable.ic_usage_stats,
                text = stringResource(R.string.usage_data),
                onClick = navigateToTracking
            )

            val accessibilityUrl = stringResource(R.string.url_accessibility_statement)
            IconTitleItem(
                iconId = R.drawable.ic_accessibility_figure,
                text = stringResource(R.string.accessibility_statement),
                onClick = {
                    tracker.onInteraction(InteractionEvent(accessibilityUrl, "click"))
                    context.launchCustomTabs(accessibilityUrl)
                }
            )

            // The last row of the list turns its spacer off, so the version footer follows
            // directly.
            IconTitleItem(
                iconId = R.drawable.ic_info_i_no_border,
                text = stringResource(R.string.about_the_licences),
                showVerticalSpacer = false,
                onClick = navigateToLicenses
            )

            // The app id joins two localized labels with the token's application id, falling back
            // to the literal "<error>" when uiState.token is null; with a null token the text
            // reads "<app_id label> <sl label> <error>". The version label is followed by a fixed
            // literal, not a value read from the build at runtime.
            VersionInformationItem(
                appId = "${stringResource(R.string.app_id)} ${stringResource(R.string.sl)} " + (uiState.token?.asApplicationId() ?: "<error>"),
                version = "${stringResource(R.string.version)} 7.9.2 (451)"
            )
        }
    }
}
