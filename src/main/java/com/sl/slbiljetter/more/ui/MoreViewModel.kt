/*
 * Builds the rows of the More screen as recycler item view models and turns row taps into
 * navigation commands. Each token that the token repository emits for this device drives one pass.
 * The pass refreshes app info to learn whether the loss guarantee is active, rebuilds the row
 * list, posts it to listItems, and then fetches the traffic count. Most rows are fields built once
 * and reused by every rebuilt list. Taps call navigateTo, which emits on a shared flow that the UI
 * reads through navigationCommands.
 */
package com.sl.slbiljetter.more.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TrafficInformationItems
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.IconTitleEndLabelIconItem
import com.sl.slbiljetter.commons.ui.recycler.items.IconTitleEndLabelIconItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.IconTitleEndLabelItem
import com.sl.slbiljetter.commons.ui.recycler.items.IconTitleEndLabelItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.IconTitleIconItem
import com.sl.slbiljetter.commons.ui.recycler.items.IconTitleIconItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.TextItem
import com.sl.slbiljetter.commons.ui.recycler.items.TextItemViewModel
import com.sl.slbiljetter.commons.util.extensions.asApplicationId
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.getDeviceId
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.appinfo.AppInfoRepository
import com.sl.slbiljetter.repositories.network.onResult
import com.sl.slbiljetter.repositories.trafficinfo.TrafficInformationRepository
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import se.sl.android.config.RemoteConfig

/**
 * tokenRepository stays a plain constructor parameter because it is used only once, in init, to
 * start the token flow; the other two repositories are kept as fields for calls made on each
 * emission.
 */
class MoreViewModel(
    app: Application,
    private val trafficInformationRepository: TrafficInformationRepository,
    tokenRepository: UserTokenRepository,
    private val appInfoRepository: AppInfoRepository
) : AndroidViewModel(app) {
    // Set from app info on each token, as the Compose More screen reads it
    private var lossGuaranteeActive = false
    /**
     * Written only with postValue, because the token flow's onEach runs on the IO dispatcher; each
     * emission replaces the whole list rather than patching it.
     */
    private val _listItems = MutableLiveData<List<RecyclerItem>>()
    val listItems: LiveData<List<RecyclerItem>> = _listItems

    /**
     * Created with no replay and no extra buffer, so emit suspends until current subscribers take
     * the command, and a command emitted while nothing is collecting is dropped.
     */
    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()
    /**
     * A getter, not a stored value, so every read calls asNavigationCommandFlow again on the same
     * underlying flow.
     */
    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    /**
     * Wrapped in a launch because emit suspends, while the row tap lambdas that call this are
     * plain functions.
     */
    private fun navigateTo(navigationCommand: NavigationCommand) {
        viewModelScope.launch {
            _navigationCommands.emit(navigationCommand)
        }
    }

    /**
     * Takes two tap lambdas, one that calls the security center and one that opens its chat.
     */
    private val securityCentralItem = SecurityCentralItemViewModel(
        SecurityCentralItem(
            getString(R.string.do_you_feel_insecure),
            getString(R.string.contact_security_center),
            getString(R.string.call_security_center),
            getString(R.string.chat_with_sls_security_center),
            R.drawable.ic_more_tab_call,
            R.drawable.ic_chat_24dp
        ),
        { navigateTo(NavigationCommand.CallSecurityCenter) },
        { navigateTo(NavigationCommand.NavigateToSecurityCenterChat) }
    )

    /**
     * The displayed header is uppercased in the default locale, while the content description
     * keeps the string as written, so screen readers get the original wording.
     */
    private val informationTextItem = TextItemViewModel(
        TextItem(
            text = getString(R.string.information).uppercase(Locale.getDefault()),
            contentDescription = getString(R.string.information),
            leftMargin = 0
        )
    )

    /**
     * endLabelText starts empty and stays empty until getTrafficSituation sets the critical event
     * count on this same instance.
     */
    private val trafficInformationItem = IconTitleEndLabelItemViewModel(
        IconTitleEndLabelItem(
            iconRes = R.drawable.ic_traffic_situation_24,
            text = getString(R.string.traffic_situation_and_network_disruptions),
            endLabelText = "",
            contentDescription = getString(R.string.traffic_situation_and_network_disruptions)
        )
    ) { navigateTo(NavigationCommand.NavigateToTrafficInformation) }

    /**
     * The content description wraps the title in the link_to format string; the crowding and
     * accessibility rows use the same pattern.
     */
    private val coronaInformationItem = IconTitleIconItemViewModel(
        IconTitleIconItem(
            startIconRes = R.drawable.ic_corona,
            text = getString(R.string.covid_19),
            contentDescription = getString(R.string.link_to, getString(R.string.covid_19))
        )
    ) { navigateTo(NavigationCommand.NavigateToCoronaInfo) }

    /**
     * Built every time but only added to the list when the remote config flag read in
     * createListItems is true.
     */
    private val perceivedCrowdingItem = IconTitleIconItemViewModel(
        IconTitleIconItem(
            startIconRes = R.drawable.ic_perceived_crowding,
            text = getString(R.string.percieved_crowding),
            contentDescription = getString(
                R.string.link_to, getString(R.string.percieved_crowding)
            )
        )
    ) { navigateTo(NavigationCommand.NavigateToPerceivedCrowding) }

    /**
     * Tapping this row sends NavigateToFaq; showDivider is true on this last row before the
     * settings header.
     */
    private val ticketPurchaseItem = IconTitleIconItemViewModel(
        IconTitleIconItem(
            startIconRes = R.drawable.ic_ticket,
            text = getString(R.string.ticket_purchase_in_the_app),
            contentDescription = getString(R.string.ticket_purchase_in_the_app),
            showDivider = true
        )
    ) { navigateTo(NavigationCommand.NavigateToFaq) }

    private val settingsTitleItem = TextItemViewModel(
        TextItem(
            text = getString(R.string.settings).uppercase(Locale.getDefault()),
            contentDescription = getString(R.string.settings),
            topMargin = 20,
            leftMargin = 0
        )
    )

    private val paymentMethodItem = IconTitleIconItemViewModel(
        IconTitleIconItem(
            startIconRes = R.drawable.ic_more_tab_card,
            text = getString(R.string.payment_method),
            contentDescription = getString(R.string.payment_method)
        )
    ) { navigateTo(NavigationCommand.NavigateToPaymentMethod) }

    private val purchaseHistoryItem = IconTitleIconItemViewModel(
        IconTitleIconItem(
            startIconRes = R.drawable.ic_more_tab_purchase_history,
            text = getString(R.string.purchases_and_receipts),
            contentDescription = getString(R.string.purchases_and_receipts),
            showDivider = false
        )
    ) { navigateTo(NavigationCommand.NavigateToPurchaseHistory) }

    private val developerSettingsItem = IconTitleIconItemViewModel(
        IconTitleIconItem(
            startIconRes = R.drawable.ic_more_tab_lost_guarantee,
            text = getString(R.string.developer_settings),
            endIconRes = R.drawable.ic_more_tab_lost_guarantee,
            contentDescription = getString(R.string.developer_settings),
        )
    ) { navigateTo(NavigationCommand.NavigateToDeveloperSettings) }

    /**
     * Added instead of the active-guarantee and fetch-tickets rows whenever lossGuaranteeActive is
     * false at build time.
     */
    private val activateLostCardGuaranteeItem = IconTitleIconItemViewModel(
        IconTitleIconItem(
            startIconRes = R.drawable.ic_log_in,
            text = getString(R.string.activate_replacement_guarantee),
            contentDescription = getString(R.string.activate_replacement_guarantee)
        )
    ) { navigateTo(NavigationCommand.ActivateLostCardGuarantee) }

    /**
     * Has no tap lambda, so this row only shows status; its content description joins the title
     * and the active label with a space so both are read together.
     */
    private val activeLostGuaranteeItem = IconTitleEndLabelIconItemViewModel(
        IconTitleEndLabelIconItem(
            startIconRes = R.drawable.ic_more_tab_lost_guarantee,
            text = getString(R.string.loss_guarantee),
            endIconRes = R.drawable.ic_simple_checkmark,
            endLabel = getString(R.string.active),
            contentDescription = getString(R.string.loss_guarantee) + " " + getString(R.string.active),
            showDivider = false
        )
    )

    /**
     * Added to every list, whatever the guarantee state.
     */
    private val howToUseLossGuaranteeItem = IconTitleIconItemViewModel(
        IconTitleIconItem(
            startIconRes = R.drawable.ic_information_i,
            text = getString(R.string.how_to_use_replacement_guarantee),
            contentDescription = getString(R.string.how_to_use_replacement_guarantee),
            showDivider = true
        )
    ) { navigateTo(NavigationCommand.NavigateToLossGuaranteeInfo) }

    private val fetchTicketsItem = IconTitleIconItemViewModel(
        IconTitleIconItem(
            startIconRes = R.drawable.ic_ticket,
            text = getString(R.string.recreate_app_tickets),
            contentDescription = getString(R.string.recreate_app_tickets),
        )
    ) {
        // The flag is read at tap time, not when the list was built, so a newer token that turned
        // it false sends the tap to activation even before the rebuilt list is shown.
        if (lossGuaranteeActive) {
            navigateTo(NavigationCommand.NavigateToRecreateTicket)
        } else {
            navigateTo(NavigationCommand.ActivateLostCardGuarantee)
        }
    }

    private val aboutAppTitle = TextItemViewModel(
        TextItem(
            text = getString(R.string.about_app).uppercase(Locale.getDefault()),
            contentDescription = getString(R.string.about_app),
            topMargin = 20,
            leftMargin = 0
        )
    )

    private val termsAndConditionsItem = IconTitleIconItemViewModel(
        IconTitleIconItem(
            startIconRes = R.drawable.ic_icon_phone_44pt,
            text = getString(R.string.terms_and_conditions),
            contentDescription = getString(R.string.terms_and_conditions)
        )
    ) { navigateTo(NavigationCommand.NavigateToTermsAndConditions) }


    private val contactCustomerService = IconTitleIconItemViewModel(
        IconTitleIconItem(
            startIconRes = R.drawable.ic_more_tab_info,
            text = getString(R.string.contact_customer_service),
            contentDescription = getString(R.string.contact_customer_service),
            description = getString(R.string.contact_customer_service_description)
        )
    ) { navigateTo(NavigationCommand.NavigateToSlCustomerService) }

    private val accessDeclarationItem = IconTitleIconItemViewModel(
        IconTitleIconItem(
            startIconRes = R.drawable.ic_accessibility,
            text = getString(R.string.accessibility_statement),
            contentDescription = getString(
                R.string.link_to,
                getString(R.string.accessibility_statement)
            )
        )
    ) { navigateTo(NavigationCommand.NavigateToAccessDeclaration) }


    /**
     * The version number is a fixed literal appended to the version label, not read from the
     * installed package.
     */
    private val versionTitleItem = TextItemViewModel(
        TextItem(
            text = getString(R.string.version) + " 7.2.9 (314)",
            bottomMargin = 40,
            topMargin = 0,
            leftMargin = 0
        )
    )

    /**
     * Must stay after every item field, since Kotlin runs property initializers and init blocks in
     * textual order and createListItems reads those fields.
     */
    init {
        // Every token emitted for this device id starts a full refresh pass, so a token change
        // rebuilds the list and refetches traffic.
        tokenRepository.getToken(getDeviceId())
            .onEach { token ->
                lossGuaranteeActive = appInfoRepository.updateAppInfo(token).onResult({ it.lossGuaranteeActive }, { false })
                // Converting each view model with toRecyclerItem here means observers receive
                // ready recycler items, not view models.
                _listItems.postValue(createListItems(token).map { it.toRecyclerItem() })
                // Starts a separate coroutine, so the list is posted before the traffic count
                // arrives; each token triggers a new fetch.
                getTrafficSituation()
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Assembles the rows in display order. Only applicationIdItem is new on each call, because it
     * embeds the token; every other entry is a reused field. Example: with the crowding flag off
     * and the guarantee active, the list has 17 rows; both conditions true give 18, and both false
     * give 16.
     */
    private fun createListItems(token: String): List<RecyclerItemViewModel> {
        val applicationIdItem = TextItemViewModel(
            TextItem(
                getString(R.string.app_id) + " " + getString(R.string.sl) + " " + token.asApplicationId(),
                leftMargin = 0
            )
        )

        // Captures the flag once, so both guarantee branches below see the same value even if a
        // later emission changes the field during the build.
        val canActivateLossGuarantee = lossGuaranteeActive

        // Read on every rebuild, so a changed remote value takes effect on the next token; false
        // is passed as the second argument, used when the key has no value.
        val isPcEnabled = RemoteConfig.getInstance(getApplication())
            .getBooleanValue("enable_perceived_crowding_more_link_android", false)

        // The security row always comes first, ahead of the information header.
        val returnList = mutableListOf<RecyclerItemViewModel>(
            securityCentralItem
        )

        returnList.addAll(
            listOf(
                informationTextItem,
                trafficInformationItem,
                contactCustomerService,
                coronaInformationItem
            )
        )

        if (isPcEnabled)
            returnList.add(perceivedCrowdingItem)

        returnList.addAll(
            listOf(
                ticketPurchaseItem,
                settingsTitleItem,
                paymentMethodItem,
                purchaseHistoryItem
            )
        )

        // Active: the status row plus the fetch-tickets row, two rows. Inactive: only the
        // activation row. The how-to row follows in both cases.
        if (canActivateLossGuarantee) {
            returnList.add(activeLostGuaranteeItem)
            returnList.add(fetchTicketsItem)
        } else {
            returnList.add(activateLostCardGuaranteeItem)
        }

        returnList.add(howToUseLossGuaranteeItem)

        returnList.addAll(
            listOf(
                aboutAppTitle,
                termsAndConditionsItem,
                accessDeclarationItem,
                applicationIdItem,
                versionTitleItem
            )
        )

        // Returned as the mutable list itself, typed as List by the declared return type.
        return returnList
    }

    // Shows the number of critical traffic events as end label of the traffic information item
    private fun getTrafficSituation() {
        // Runs on the IO dispatcher and is not tied to the list post, so repeated tokens can start
        // overlapping fetches, each setting the label when it finishes.
        viewModelScope.launch(Dispatchers.IO) {
            // A failed fetch falls back to an empty list, giving a count of 0. Only Details
            // entries survive the safe cast, and only critical ones are counted. Example: five
            // items, three of them Details, two of those critical, yields "2".
            val criticalAmount = trafficInformationRepository.getInformation().onResult({ it }, { emptyList() })
                .mapNotNull { item -> item as? TrafficInformationItems.Details }
                .filter { details -> details.isCriticalEvent }
                .count()
            val amountText = criticalAmount.toString()
            // Sets the label on the traffic row field itself, which every rebuilt list reuses, so
            // it does not depend on when the posted list reaches the main thread.
            trafficInformationItem.updateEndLabel(amountText)
        }
    }

    /**
     * One object per destination. navigateTo emits these, and the screen maps each one to an
     * action; only fetchTicketsItem chooses between two of them at tap time.
     */
    sealed class NavigationCommand {
        object CallSecurityCenter : NavigationCommand()
        object NavigateToSecurityCenterChat : NavigationCommand()
        object NavigateToCoronaInfo : NavigationCommand()
        object NavigateToPerceivedCrowding : NavigationCommand()
        object NavigateToFaq : NavigationCommand()
        object NavigateToPaymentMethod : NavigationCommand()
        object NavigateToPurchaseHistory : NavigationCommand()
        object ActivateLostCardGuarantee : NavigationCommand()
        object NavigateToTermsAndConditions : NavigationCommand()
        object NavigateToAppFeedback : NavigationCommand()
        object NavigateToTrafficInformation : NavigationCommand()
        object NavigateToSlCustomerService : NavigationCommand()
        object NavigateToRecreateTicket : NavigationCommand()
        object NavigateToAccessDeclaration : NavigationCommand()
        object NavigateToDeveloperSettings : NavigationCommand()
        object NavigateToLossGuaranteeInfo : NavigationCommand()
    }
}
