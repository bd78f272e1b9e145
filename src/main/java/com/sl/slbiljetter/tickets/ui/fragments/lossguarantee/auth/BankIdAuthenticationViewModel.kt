package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sl.slbiljetter.domain.ticket.order.BearerType
import com.sl.slbiljetter.domain.ticket.travelcard.isValidCardId
import com.sl.slbiljetter.repositories.LossGuaranteeHolderRepository
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.login.LoginRepository
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.ResponseErrorDescription
import com.sl.slbiljetter.repositories.network.onResultAsync
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.TopBarItem
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import com.sl.slbiljetter.sharedresources.LanguageUtils
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.sharedresources.extensions.asBearerId
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.items.ValidationResult
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.screen.BankIdAuthScreenState
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.screen.ScreenContentFactory
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.screen.ScreenContentType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

/**
 * This class holds the logic needed to process BankID login. It handles both Loss security
 * activation or card registration.
 *
 * The state of the application in the BankID flow is represented by [BankIdAuthScreenState] and
 * exposed through [screenState].
 */
class BankIdAuthenticationViewModel(
    private val lossGuaranteeHolderRepository: LossGuaranteeHolderRepository,
    private val loginRepository: LoginRepository,
    private val ticketRepository: TicketRepository,
    private val tokenRepository: UserTokenRepository,
    private val bearerName: String,
    private val deviceIdProvider: DeviceIdProvider,
    private val stringProvider: StringProvider,
    private val startBankId: (String) -> Unit,
    private val lossGuaranteeInfoPressed: (String) -> Unit,
    private val tracker: Tracking,
) : ViewModel() {

    companion object {
        /**
         * The wait is bounded at 30 retries times 2000 ms, which is about one minute of polling.
         */
        const val BANK_ID_POLLING_LIMIT = 30L
        const val BANK_ID_DELAY_BETWEEN_POLLING_MS = 2000L
        const val BANK_ID_INPUT_LENGTH = 12

        const val VIEW_ID_SELECTOR = "bankIdSelector"
        const val VIEW_ID_OTHER_DEVICE = "bankIdOtherDevice"
        const val VIEW_ID_SAME_DEVICE = "bankIdSameDevice"
        const val VIEW_ID_START_APP_PROMPT = "bankIdStartAppPrompt"
        /**
         * Both success ids share the same value, so the two success screens are tracked under one
         * id.
         */
        const val VIEW_ID_REGISTER_CARD_SUCCESS = "registrationSuccess"
        const val VIEW_ID_AUTH_SUCCESS = "registrationSuccess"
    }

    /**
     * This enum class represents the user intent:
     *
     * - [AUTHORIZE_ON_THIS_DEVICE] -- The login on the same device.
     * - [AUTHORIZE_ON_OTHER_DEVICE] -- The login on another device.
     */
    enum class Mode {
        AUTHORIZE_ON_THIS_DEVICE,
        AUTHORIZE_ON_OTHER_DEVICE,
        UNSET;
    }

    /**
     * Callback used to leave this screen.
     */
    lateinit var navigateUp: () -> Unit

    // personal number entered by the user
    private var personalNumber: String? = null

    /**
     * The SL card ID being registered, or `null` when the device itself is activated.
     */
    internal var travelCardBearerId: String? = null

    // user intent - might be to login on this device or on another device
    private var mode: Mode = Mode.UNSET

    private var exitToTicketStart: Boolean = false

    private var handlingTravelCard: Boolean = false

    private var authJob: Job? = null

    private var pollingJob: Job? = null

    private fun cancelAuthenticationJobs() {
        authJob?.cancel()
        pollingJob?.cancel()
    }

    val topBarItem: TopBarItem =
        ScreenContentFactory.topBarContentItem(stringProvider) {
            // The lambda only runs after construction, once screenContentTypeDisplayed has been
            // set in init.
            handleBackNavigation()
        }

    /**
     * A single [MutableState] representing the state of the screen.
     *
     * During the various steps of the process, the different update methods change the state
     * corresponding to what is to be shown to the user depending on the [isHandlingTravelCard]
     * flag, and the step at which the login process is executed.
     */
    val screenState: MutableState<BankIdAuthScreenState> =
        mutableStateOf(BankIdAuthScreenState.InitLoading)

    /**
     * A [MutableState] initialized at `null`.
     * In the case of an error, a [BankIdAlertState] can be set, triggering the display of an error
     * dialog.
     */
    val errorState: MutableState<BankIdAlertState?> = mutableStateOf(null)

    /**
     * Indicates whether the travel card setup flow is active (true) for an SL card or if this
     * option has not been chosen (false), which is the case when registering the device.
     *
     * If [travelCardBearerId] is not null, the process is running for an SL card.
     */
    private val isHandlingTravelCard
        get() = travelCardBearerId != null

    /**
     * Posts an error message to the [errorState].
     *
     * @param bankIdAlertState [BankIdAlertState] The message to be displayed
     */
    internal fun sendErrorMessage(bankIdAlertState: BankIdAlertState) {
        errorState.value = bankIdAlertState
    }

    /**
     * Sets the [errorState] to 'null'.
     *
     * Allows the display of another [BankIdAlertState].
     *
     * @param navigateBack Boolean to be passed to [handleBackNavigation]. Set to 'true' to navigate
     * back to the previous content. Set to 'false' to stay on the current screen.
     */
    fun onAlertDismissal(navigateBack: Boolean) {
        errorState.value = null
        if (navigateBack) handleBackNavigation()
    }

    /**
     * The currently displayed [ScreenContentType], used by the [handleBackNavigation] method.
     */
    private lateinit var screenContentTypeDisplayed: ScreenContentType

    init {
        // The screen starts in INIT_LOADING, so back from the loading state leaves the screen.
        // This direct assignment does no tracking.
        screenContentTypeDisplayed = ScreenContentType.INIT_LOADING
    }

    /**
     * Sets the value of [screenContentTypeDisplayed] and performs the view tracking.
     */
    private fun setScreenContentTypeDisplayed(value: ScreenContentType) {
        // Tracking fires before screenState is updated.
        screenContentTypeDisplayed = value
        trackView(value)
    }

    /**
     * Updates the display with the selector content, a pair of choices ("same device" or
     * "other device") offered to the user.
     */
    private fun showSelectorContent() {
        setScreenContentTypeDisplayed(ScreenContentType.LOGIN_SELECTOR)
        screenState.value =
            ScreenContentFactory.selectorContent(
                isForTravelCard = isHandlingTravelCard,
                lossGuaranteeInfoPressed = {
                    lossGuaranteeInfoPressed(
                        stringProvider.stringFrom(R.string.url_replacement_guarantee),
                    )
                },
                bankIdSameDeviceClicked = {
                    showSameDeviceContent()
                    // no personal number: BankID is started on this device
                    doBankIdAuthentication(null)
                },
                bankIdOtherDeviceClicked = ::showOtherDeviceContent,
            )
    }

    /**
     * Updates the display with the same-device content.
     */
    private fun showSameDeviceContent() {
        setScreenContentTypeDisplayed(ScreenContentType.THIS_DEVICE)
        screenState.value = ScreenContentFactory.sameDeviceContent()
    }

    /**
     * Updates the display with the other-device content. The user can enter a personal number
     * [BANK_ID_INPUT_LENGTH]-digit sequence to initiate an authentication with BankID on another
     * device.
     */
    internal fun showOtherDeviceContent() {
        // The entry starts empty, so the stored personalNumber field is cleared to match.
        personalNumber = null
        setScreenContentTypeDisplayed(ScreenContentType.OTHER_DEVICE)
        screenState.value =
            ScreenContentFactory.otherDeviceContent(
                errorMessage = null,
                onTextChange = ::personalNumberEntryChanged,
                onImeAction = null,
                onStartActivationPressed = ::validateNumberAndBeginAuthorization,
                validate = ::isValidPersonalNumber,
            )
    }

    /**
     * Updates the display to show the prompt inviting the user to launch the BankID app.
     *
     * @param personalNumber The personal number entered by the user.
     */
    private fun showStartAppPromptContent(personalNumber: String) {
        setScreenContentTypeDisplayed(ScreenContentType.START_APP_PROMPT)
        screenState.value = ScreenContentFactory.startAppPrompt(personalNumber)
    }

    /**
     * Updates the display to show the success message after the activation of the device.
     */
    private fun showSuccessForDeviceActivation() {
        setScreenContentTypeDisplayed(ScreenContentType.SUCCESS)
        screenState.value = ScreenContentFactory.activationSuccessContent { handleBackNavigation() }
    }

    /**
     * Updates the display to show the success message when registering an SL card.
     */
    private fun showSuccessForCardRegistration() {
        setScreenContentTypeDisplayed(ScreenContentType.REGISTER_CARD_SUCCESS)
        screenState.value =
            ScreenContentFactory.cardRegistrationSuccessContent { handleBackNavigation() }
    }

    /**
     * Sets the intent of the user (authenticate on this or another device), the type of process (to
     * activate on the device or to register an SL card), and the optional bearer ID.
     *
     * If not handling a card, the user is brought to the selector content where they can choose
     * to login on this or another device.
     *
     * If handling a card, the user is brought to the page according to the mode: the same-device
     * content, the other-device content or, if no mode is set, the selector content.
     *
     * @param otherDevice Set to `true` if the user selects "other device".
     * @param goToTicketStart Stored as [exitToTicketStart].
     * @param travelCardBearerId An optional SL card ID.
     */
    fun initUi(
        otherDevice: Boolean,
        goToTicketStart: Boolean,
        travelCardBearerId: String?,
    ) {
        // mode is only ever set here, and only to AUTHORIZE_ON_OTHER_DEVICE. A false argument
        // leaves the previous mode in place.
        if (otherDevice) {
            mode = Mode.AUTHORIZE_ON_OTHER_DEVICE
        }
        exitToTicketStart = goToTicketStart
        // isHandlingTravelCard only checks for null, so a blank ID still takes the card branch
        // below and is tracked under "card". handlingTravelCard uses isNullOrBlank instead.
        handlingTravelCard = !travelCardBearerId.isNullOrBlank()
        this.travelCardBearerId = travelCardBearerId
        if (isHandlingTravelCard) {
            when (mode) {
                Mode.AUTHORIZE_ON_OTHER_DEVICE -> {
                    showOtherDeviceContent()
                }

                Mode.AUTHORIZE_ON_THIS_DEVICE -> {
                    showSameDeviceContent()
                    // no personal number: BankID is started on this device
                    doBankIdAuthentication()
                }

                else -> {
                    showSelectorContent()
                }
            }
        } else {
            // Without a card the selector is shown whatever otherDevice says.
            showSelectorContent()
        }
    }

    /**
     * Navigates back to the previous content according to the [screenContentTypeDisplayed] or
     * leaves the screen when there is no previous content.
     */
    fun handleBackNavigation() {
        when (screenContentTypeDisplayed) {
            // navigateUp is lateinit, so it must be assigned before the first back navigation from
            // here. Otherwise an UninitializedPropertyAccessException is thrown.
            ScreenContentType.INIT_LOADING -> navigateUp()
            ScreenContentType.LOGIN_SELECTOR -> navigateUp()
            ScreenContentType.OTHER_DEVICE -> {
                showSelectorContent()
                // Passing false clears any pending alert without triggering a second back
                // navigation.
                onAlertDismissal(false)
            }
            ScreenContentType.THIS_DEVICE -> {
                cancelAuthenticationJobs()
                showSelectorContent()
                onAlertDismissal(false)
            }
            ScreenContentType.START_APP_PROMPT -> {
                // Going back from the prompt rebuilds the other-device content with an empty
                // entry.
                cancelAuthenticationJobs()
                showOtherDeviceContent()
                onAlertDismissal(false)
            }
            ScreenContentType.SUCCESS -> {
                navigateUp()
            }
            ScreenContentType.REGISTER_CARD_SUCCESS -> {
                navigateUp()
            }
        }
    }

    /**
     * Called when the error dialog is dismissed; navigates back like [handleBackNavigation].
     */
    fun errorDialogDismissed() = handleBackNavigation()

    /**
     * Passed to the other-device content to follow the text entry.
     *
     * Updates [personalNumber].
     *
     * @param personalNumber The entered personal number (sequence
     * of [BANK_ID_INPUT_LENGTH] digits).
     */
    internal fun personalNumberEntryChanged(personalNumber: String) {
        this.personalNumber = personalNumber
    }

    /**
     * Passed to the other-device content to continue the login.
     *
     * Calls [isValidPersonalNumber] to check the validity of the entered [personalNumber], and if
     * valid, presents the start app prompt and starts [doBankIdAuthentication].
     *
     * If the number is missing or invalid, sends an error message.
     */
    internal fun validateNumberAndBeginAuthorization() {
        personalNumber
            .let {
                // A null or blank entry asks for a personal number instead of running the check.
                if (!it.isNullOrBlank()) {
                    val validation = isValidPersonalNumber(it)
                    if (validation.valid) {
                        // The prompt is shown before the asynchronous login starts, so it is
                        // displayed while the login runs.
                        showStartAppPromptContent(it)
                        doBankIdAuthentication(it)
                    } else {
                        sendErrorMessage(
                            BankIdAlertState.StringType(validation.errorDescription ?: "", false),
                        )
                    }
                } else {
                    sendErrorMessage(
                        BankIdAlertState.StringType(
                            stringProvider.stringFrom(R.string.type_a_personal_number),
                            false,
                        ),
                    )
                }
            }
    }

    /**
     * Performs the BankID authentication process.
     *
     * Without a personal number, BankID is started on this device through [startBankId]; with a
     * personal number, the login is initiated for another device. On success the login status is
     * polled by [bankIdCheckAuthenticationFlow].
     *
     * @param personalNumber The entered personal number, exactly [BANK_ID_INPUT_LENGTH] characters,
     * or `null` for "this device" mode.
     */
    private fun doBankIdAuthentication(personalNumber: String? = null) {
        authJob = viewModelScope.launch(Dispatchers.IO) {
            // first() takes a single value from each flow, so a value that changes later is not
            // picked up by this login.
            val deviceId = deviceIdProvider.appInstallationId.first()
            val token = tokenRepository.getToken(deviceId).first()
            val flow =
                personalNumber?.let {
                    loginRepository.bankIdLoginInit(it, LanguageUtils.getLocaleForMBS())
                } ?: loginRepository.bankIdLoginInit()
            when (val response = flow.first()) {
                is NetworkResponse.Success -> {
                    // startBankId is called only when there is no personal number, which is the
                    // same-device case. It receives the token from the init response, while
                    // polling uses the user token read above.
                    personalNumber ?: startBankId(response.data.token)
                    bankIdCheckAuthenticationFlow(token, response.data.orderRef)
                }

                is NetworkResponse.Failure -> {
                    val responseErrorDescription = ResponseErrorDescription(response.e)
                    // API errors show the server's error body when there is one, and otherwise a
                    // generic message. Other failures show the mapped error message resource.
                    if (responseErrorDescription.isApiError) {
                        responseErrorDescription.errorBody?.also {
                            sendErrorMessage(BankIdAlertState.StringType(it, true))
                        } ?: sendErrorMessage(
                            BankIdAlertState.ResourceType(R.string.something_went_wrong, true),
                        )
                    } else {
                        sendErrorMessage(
                            BankIdAlertState.ResourceType(responseErrorDescription.errorMessage, true),
                        )
                    }
                }
            }
        }
    }

    /**
     * Polls [LoginRepository.bankIdLoginStatusCheck], retrying every
     * [BANK_ID_DELAY_BETWEEN_POLLING_MS] milliseconds up to [BANK_ID_POLLING_LIMIT] times.
     *
     * On success triggers the function [activateLossGuarantee].
     *
     * @param token For [LoginRepository.bankIdLoginStatusCheck].
     * @param orderRef For [LoginRepository.bankIdLoginStatusCheck]
     */
    private suspend fun bankIdCheckAuthenticationFlow(
        token: String,
        orderRef: String,
    ) {
        pollingJob = loginRepository.bankIdLoginStatusCheck(
            token,
            bearerName,
            orderRef,
            LanguageUtils.getLocaleForMBS(),
        )
            .retryWhen { cause, attempt ->
                when {
                    // attempt is zero-based, so the status check can be retried up to
                    // BANK_ID_POLLING_LIMIT times after the first try, with 2000 ms between tries.
                    // That is about 60 s of waiting in total.
                    attempt < BANK_ID_POLLING_LIMIT -> {
                        delay(BANK_ID_DELAY_BETWEEN_POLLING_MS)
                        true
                    }
                    // On the last allowed attempt the cause is rethrown, so the catch below shows
                    // the generic error.
                    attempt == BANK_ID_POLLING_LIMIT -> throw cause
                    else -> false
                }
            }.onEach {
                it.onResultAsync(
                    success = { successResponse ->
                        activateLossGuarantee(
                            successResponse.userId,
                            travelCardBearerId,
                            successResponse.jwt,
                            token,
                        )
                    },
                    failure = { responseErrorDescription ->
                        sendErrorMessage(
                            BankIdAlertState.ResourceType(responseErrorDescription.errorMessage, true),
                        )
                    },
                )
            }.catch {
                // Because catch sits below onEach, it also handles exceptions thrown from onEach,
                // not only those from the status check.
                sendErrorMessage(BankIdAlertState.ResourceType(R.string.something_went_wrong, true))
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Starts the registration:
     *
     * -   With a valid card ID, calls the function [registerBearer] for the SL card
     * [travelCardBearerId].
     * -   Otherwise, calls the function [registerBearer] for the app with the bearer ID derived
     * from [token].
     *
     * @param userId User ID
     * @param travelCardBearerId an SL card ID
     * @param jwt a JWT passed to [registerBearer]
     * @param token the user token, used as bearer ID for the app
     */
    internal fun activateLossGuarantee(
        userId: String,
        travelCardBearerId: String?,
        jwt: String,
        token: String,
    ) {
        viewModelScope.launch {
            // A non-null ID that fails isValidCardId falls back to registering the app
            // installation, not the card.
            if (travelCardBearerId != null && travelCardBearerId.isValidCardId()) {
                registerBearer(
                    isCard = true,
                    jwt = jwt,
                    userId = userId,
                    bearerId = travelCardBearerId,
                )
            } else {
                // registering SLAPP
                registerBearer(
                    isCard = false,
                    jwt = jwt,
                    userId = userId,
                    bearerId = token.asBearerId(),
                )
            }
        }
    }

    /**
     * Registers the bearer as an SL card or as the app installation.
     *
     * If successful:
     *
     * 1.  Adds the loss guarantee status of the bearer to the [LossGuaranteeHolderRepository].
     * 2.  Shows the success content according to the type of process
     * ([showSuccessForCardRegistration] or [showSuccessForDeviceActivation]).
     *
     * If unsuccessful:
     *
     * Sends an error message, adapting the content according to the error code.
     *
     * **Called by** [activateLossGuarantee]
     *
     * @param jwt The user JWT
     * @param userId The user UUID
     * @param bearerId The ID of the bearer to register
     * @param isCard Indicates whether the process is for an SL card or a mobile installation
     */
    internal suspend fun registerBearer(
        isCard: Boolean,
        jwt: String,
        userId: String,
        bearerId: String,
    ) {
        val name = if (isCard) BearerType.SLCARD.name else BearerType.SLAPP.name
        // This local shadows the constructor's bearerName. Cards always get the fixed name
        // "SL-kort", while the app installation uses the injected name.
        val bearerName = if (isCard) "SL-kort" else bearerName
        when (val status =
            ticketRepository.registerBearer(
                jwt = jwt,
                userId = userId,
                bearerId = bearerId,
                bearerName = bearerName,
                bearerType = name,
            )) {
            in 200..299 -> {
                // The loss guarantee status is stored before the success content is shown.
                lossGuaranteeHolderRepository.addLossGuaranteeStatus(bearerId, true)
                if (isCard) showSuccessForCardRegistration() else showSuccessForDeviceActivation()
            }
            else -> {
                sendErrorMessage(
                    BankIdAlertState.ResourceType(
                        if (status == 409) {
                            com.sl.slbiljetter.repositories.R.string.the_bearer_is_already_registered
                        } else {
                            com.sl.slbiljetter.repositories.R.string.unable_to_register_sl_card
                        },
                        true,
                    ),
                )
            }
        }
    }

    /**
     * This method is used to assess the validity of the personal number entered during an
     * "other device" login.
     * It checks the length of the personal number (12 digits) and verifies the check-digit of the
     * last ten digits with the Luhn algorithm.
     *
     * @param personalNumber A string containing the modern personal number, a series of
     * [BANK_ID_INPUT_LENGTH] digits.
     * @return A [ValidationResult] object indicating whether the number is valid or not, along with
     * an optional error description.
     */
    internal fun isValidPersonalNumber(personalNumber: String): ValidationResult {
        if (personalNumber.length != BANK_ID_INPUT_LENGTH) {
            return ValidationResult(
                valid = false,
                errorDescription =
                    stringProvider.stringFrom(R.string.the_personal_number_is_not_twelve_digits),
            )
        } else {
            // The first two of the twelve digits are dropped, and the Luhn check runs over the
            // remaining ten. Only the length has been checked before this point.
            val number = personalNumber.removeRange(0, 2)
            var sum = 0
            var alternate = false
            // This walks from the rightmost digit and doubles every second digit, starting with
            // the second-to-last. For example, the last digit 3 adds 3, and the next digit 7
            // becomes 14 and adds 1 + 4 = 5.
            for (i in number.length - 1 downTo 0) {
                var n = number[i] - '0'
                if (alternate) n *= 2
                // A doubled digit is at most 18, so n / 10 + n % 10 is its digit sum. For example,
                // 18 adds 1 + 8 = 9, and 6 adds 0 + 6 = 6.
                sum = sum + (n / 10) + (n % 10)
                alternate = !alternate
            }
            // The number is valid only when the digit sum is a multiple of ten. For example, a sum
            // of 40 passes and a sum of 43 fails.
            return if (sum % 10 == 0) {
                ValidationResult(
                    valid = true,
                    errorDescription = null,
                )
            } else {
                ValidationResult(
                    valid = false,
                    errorDescription = stringProvider.stringFrom(R.string.invalid_personal_number),
                )
            }
        }
    }

    /**
     * This method is used to perform view tracking when a screen content has been presented to the
     * user. Nothing is tracked for [ScreenContentType.INIT_LOADING].
     *
     * @param type The type of screen content being viewed
     */
    fun trackView(type: ScreenContentType) {
        val viewId = when (type) {
            ScreenContentType.INIT_LOADING -> null
            ScreenContentType.LOGIN_SELECTOR -> VIEW_ID_SELECTOR
            ScreenContentType.OTHER_DEVICE -> VIEW_ID_OTHER_DEVICE
            ScreenContentType.THIS_DEVICE -> VIEW_ID_SAME_DEVICE
            ScreenContentType.START_APP_PROMPT -> VIEW_ID_START_APP_PROMPT
            // The SUCCESS and REGISTER_CARD_SUCCESS mappings look crossed, but both constants are
            // equal, so the reported id is the same.
            ScreenContentType.SUCCESS -> VIEW_ID_REGISTER_CARD_SUCCESS
            ScreenContentType.REGISTER_CARD_SUCCESS -> VIEW_ID_AUTH_SUCCESS
        } ?: return
        val area = if (travelCardBearerId != null) "card" else "app"
        // The reported path is the area plus the view id, for example "card/bankIdSelector" or
        // "app/bankIdOtherDevice".
        tracker.onView(ViewEvent("replacementGuarantee", "$area/$viewId"))
    }
}
