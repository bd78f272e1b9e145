/*
 * Shows the travel-card screen and picks its body from the shared MySlCardScreenState: a spinner,
 * an empty-state prompt, a list of cards or a live camera scanner. In the empty and list states a
 * bottom button first checks the camera permission. If the permission is granted, the button calls
 * cameraUsageApproved. If it is denied, a dialog offers to open the app's system settings. Alerts
 * come from alertState and drive a local showAlert flag. ScanCard binds a CameraX preview and
 * image analysis, using the given QrCodeAnalyzer, on a single-thread executor that lives as long
 * as the composable does.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.sl.slbiljetter.sharedfeatures.ui.composables.CommonDialog
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultButton
import com.sl.slbiljetter.sharedfeatures.ui.composables.NonCollapsableTopBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.ButtonColorScheme
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.DefaultButtonItem
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.interactionColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.items.TextFieldItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screen.LoadingSpinner
import java.util.concurrent.Executors

/**
 * The screen only reads mySlCardScreenState, alertState and toolBarTitleResource. Because they are
 * MutableState holders, any change made to them elsewhere recomposes the screen. The only state it
 * writes itself is the permission-dialog flag and the alert visibility flag.
 */
@Composable
fun MySlCardScreen(
    @StringRes toolBarTitleResource: MutableState<Int>,
    toolBarBackPressed: () -> Unit,
    mySlCardScreenState: MutableState<MySlCardScreenState>,
    item: TextFieldItem?,
    alertState: MutableState<CustomAlertState>,
    cameraUsageApproved: () -> Unit
) {
    val context = LocalContext.current

    // Set to true only by the permission callback on denial and set back to false by the dialog's
    // dismiss action. The confirm action leaves it set.
    val providePermissionDialog: MutableState<Boolean> = remember { mutableStateOf(false) }

    // The launcher is registered during composition so that the system permission result can be
    // delivered back to this callback. When the request completes, the callback gets a single
    // granted or denied Boolean.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
    ) { isGranted: Boolean ->
        if (isGranted) {
            cameraUsageApproved()
        } else {
            // Android also reports a denial, without showing any prompt, once the user has refused
            // the permission permanently. The settings dialog is then the only way forward here.
            providePermissionDialog.value = true
        }
    }

    // Checking the current grant first lets an already granted permission go straight to
    // cameraUsageApproved without launching the system request.
    val launchCameraPermissionCheck: () -> Unit = {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            launcher.launch(Manifest.permission.CAMERA)
        } else {
            cameraUsageApproved()
        }
    }

    val showAlert: MutableState<Boolean> = remember { mutableStateOf(false) }
    // showAlert follows alertState. It is set to true on each composition in which an AlertItem is
    // held and set to false once None is held. Any other state leaves it unchanged. So while an
    // AlertItem stays in alertState, every recomposition sets the flag back to true.
    when (val alert = alertState.value) {
        is CustomAlertState.AlertItem -> {
            showAlert.value = true
            CustomMySlCardAlert(
                showAlert,
                alert.title,
                alert.message,
                alert.confirmButtonText,
                alert.onConfirmClick,
                alert.cancelButtonText,
                alert.onCancelClick,
            )
        }

        is CustomAlertState.None -> showAlert.value = false

        else -> {
            // do nothing
        }
    }

    // Shifts the empty-state content up by half of the button area (56 dp + 16 dp)
    val offsetHack = ((56.dp + 16.dp) / 2) * -1
    // The navigation action and the button both depend on the state. The button appears only in
    // NoCards and ListCards, and in both it runs the permission check. The two scan states differ
    // only in their instruction string, and each passes its own analyzer and onError to ScanCard.
    // Example of the empty-state offset: (56 dp + 16 dp) / 2 * -1 = -36 dp.
    Scaffold(
        topBar = {
            NonCollapsableTopBar(
                title = stringResource(toolBarTitleResource.value),
                navigationIconAction = when (mySlCardScreenState.value) {
                    is MySlCardScreenState.NoCards,
                    is MySlCardScreenState.ListCards -> {
                        // NoCards and ListCards pass null here. Every other state, including
                        // Loading and both scan states, passes toolBarBackPressed.
                        null
                    }

                    else -> {
                        toolBarBackPressed
                    }
                },
            )
        },
        floatingActionButton = {
            when (mySlCardScreenState.value) {
                is MySlCardScreenState.NoCards ->
                    AddCardButton(onAddCardClick = launchCameraPermissionCheck)

                is MySlCardScreenState.ListCards ->
                    AddCardButton(onAddCardClick = launchCameraPermissionCheck)

                else -> Unit
            }
        },
        backgroundColor = MaterialTheme.colors.primaryVariant,
        content = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colors.background)
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    when (val state = mySlCardScreenState.value) {
                        is MySlCardScreenState.Loading ->
                            LoadingSpinner()

                        is MySlCardScreenState.NoCards ->
                            NoCardsContent(offsetHack)

                        is MySlCardScreenState.ScanCard ->
                            ScanCard(
                                analyzer = state.analyzer,
                                informativeStringRes = com.sl.slbiljetter.tickets.R.string.scan_the_code_on_the_back_of_your_card,
                                item = item,
                                onError = state.onError,
                            )

                        is MySlCardScreenState.ScanCardForVoucher ->
                            ScanCard(
                                analyzer = state.analyzer,
                                informativeStringRes = com.sl.slbiljetter.tickets.R.string.scan_the_code_to_redeem,
                                item = item,
                                onError = state.onError,
                            )

                        is MySlCardScreenState.ListCards ->
                            ListCardsContent(state.items)

                        else -> Unit
                    }
                },
            )
        },
    )

    // The dialog is composed only while the flag is true. Its strings are resolved in the same
    // composition.
    if (providePermissionDialog.value) {
        val message = stringResource(id = R.string.this_feature_requires_permission)
        val hint = stringResource(id = R.string.open_settings_and_give_access)
        val confirmButton = stringResource(id = R.string.open_settings)
        // Builds a "package:" URI from this app's package name with Uri.fromParts and opens the
        // app's details page in system settings. There the user can grant the camera permission by
        // hand after the runtime prompt has been refused.
        val openApplicationSettings: () -> Unit = {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
                val uri = Uri.fromParts(
                    "package",
                    context.packageName,
                    null,
                )
                it.data = uri
                ContextCompat.startActivity(context, it, null)
            }
        }
        val cancelButton = stringResource(id = R.string.not_now)
        // Clearing the flag removes the dialog from the composition at the next recomposition.
        val closeDialog: () -> Unit = {
            providePermissionDialog.value = false
        }
        // The hint string is passed as the title and the longer message as the body text.
        CommonDialog(
            dialogState = providePermissionDialog,
            text = message,
            title = hint,
            confirmText = confirmButton,
            confirm = openApplicationSettings,
            dismissText = cancelButton,
            dismiss = closeDialog,
        )
    }
}

/**
 * A negative yOffset moves the centered column upward. MySlCardScreen passes -36 dp so the content
 * sits centered above the button area. clearAndSetSemantics replaces the semantics of every child
 * with one text, so a screen reader announces a single sentence. That is also why both icons have
 * null content descriptions.
 */
@Composable
fun NoCardsContent(yOffset: Dp) {
    val talkbackString =
        stringResource(id = com.sl.slbiljetter.tickets.R.string.no_cards_available)
    val modifier = Modifier
        .fillMaxSize()
        .offset(y = yOffset)
        .clearAndSetSemantics {
            text = AnnotatedString(talkbackString)
        }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Icon(
                painter = painterResource(
                    id = com.sl.slbiljetter.tickets.R.drawable.ic_green_sl_card_detailed,
                ),
                contentDescription = null,
                tint = Color.Unspecified,
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(id = com.sl.slbiljetter.tickets.R.string.add_your_sl_card),
                color = MaterialTheme.textColors.primary,
                style = MaterialTheme.typography.h6,
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(
                    id = com.sl.slbiljetter.tickets.R.string.browse_content_and_buy_tickets,
                ),
                color = MaterialTheme.textColors.primary,
                style = MaterialTheme.typography.body1,
            )

            Spacer(modifier = Modifier.height(32.dp))

            Icon(
                painter = painterResource(
                    id = com.sl.slbiljetter.tickets.R.drawable.ic_large_arrow_down,
                ),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colors.onBackground,
            )
        },
    )
}

/**
 * The 72 dp bottom padding equals the 56 dp + 16 dp button area, so the last row can scroll clear
 * of the add button. An empty list composes no rows.
 */
@Composable
fun ListCardsContent(items: List<SlCardListItem>) {
    LazyColumn(
        modifier = Modifier.fillMaxHeight(),
        contentPadding = PaddingValues(bottom = 72.dp),
    ) {
        // Add rows of list items
        items(items.size) { index ->
            ListCardsItemContent(items)(this, index)
        }
    }
}

/**
 * Shows an instruction line above a full-size camera preview and binds the back camera to the
 * current lifecycle owner for both preview and frame analysis.
 */
@Composable
fun ScanCard(
    analyzer: QrCodeAnalyzer,
    @StringRes informativeStringRes: Int,
    item: TextFieldItem?,
    onError: (Exception) -> Unit
) {
    val context = LocalContext.current
    // The lifecycle owner passed to bindToLifecycle. The camera is started and stopped along with
    // this owner's lifecycle.
    val owner = LocalLifecycleOwner.current

    // Setup the actual preview used to show the camera content
    val previewUseCase = remember { mutableStateOf<Preview?>(null) }

    // One analysis executor for as long as this composable stays in the composition.
    val cameraExecutor = remember { Executors.newSingleThreadExecutor() }
    // The executor is remembered, so the key stays the same for the composable's lifetime. The
    // executor is shut down once, when ScanCard leaves the composition, which ends its analysis
    // thread.
    DisposableEffect(cameraExecutor) {
        onDispose { cameraExecutor.shutdown() }
    }

    // The UI
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(id = informativeStringRes),
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 24.dp,
                ),
                color = MaterialTheme.textColors.secondary,
                style = MaterialTheme.typography.body2,
            )
        }
        // The update block runs after the view is created and again on recompositions that change
        // state it reads. Each run rebinds the camera using the shared executor, so anything added
        // here repeats per run.
        AndroidView(
            factory = { viewContext -> PreviewView(viewContext) },
            modifier = Modifier.fillMaxSize(),
            update = { previewView ->
                previewView.clipToOutline = true

                val cameraSelector: CameraSelector = CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

                val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

                cameraProviderFuture.addListener({
                    // The listener runs on the main executor after the provider future completes.
                    // Each run builds a new Preview, stores it in previewUseCase and connects it
                    // to this PreviewView's surface.
                    previewUseCase.value = Preview.Builder().build().also {
                        it.setSurfaceProvider(previewView.surfaceProvider)
                    }

                    // The listener is only invoked after the future has completed, so get()
                    // returns without waiting.
                    val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

                    // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy.
                    // Frames do not queue up, and each analysis sees the newest frame available.
                    val imageAnalysis = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()

                    // The analyzer runs on cameraExecutor's single background thread, not on the
                    // main thread, so frames are analyzed one at a time.
                    imageAnalysis.setAnalyzer(cameraExecutor, analyzer)

                    try {
                        // unbindAll first clears use cases bound by earlier runs of this block, so
                        // each run binds exactly this preview and this analysis to the back
                        // camera.
                        cameraProvider.unbindAll()
                        cameraProvider.bindToLifecycle(
                            owner,
                            cameraSelector,
                            previewUseCase.value,
                            imageAnalysis,
                        )
                    } catch (exception: Exception) {
                        // Binding failures, such as the missing back camera that requireLensFacing
                        // demands, are passed to the state's onError instead of being thrown out
                        // of the listener.
                        onError(exception)
                    }
                }, ContextCompat.getMainExecutor(context))
            },
        )
    }
}

@Composable
fun AddCardButton(onAddCardClick: () -> Unit) {
    // The row fills the width, adds 32 dp of start padding and centers the button within the
    // remaining space.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 32.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
        content = {
            DefaultButton(
                buttonItem = DefaultButtonItem(
                    stringResource = com.sl.slbiljetter.tickets.R.string.add_new_sl_card,
                    colorScheme = ButtonColorScheme.CONFIRM,
                    iconResource = R.drawable.ic_camera,
                    onClick = onAddCardClick,
                ),
            )
        },
    )
}

/**
 * The opt-in covers LocalSoftwareKeyboardController, which this version of Compose marks as
 * experimental.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DebugTextField(item: TextFieldItem) {
    // Remembered without a key, so only the first item.value seeds the field. Later changes to
    // item.value are not shown.
    val state = remember { mutableStateOf(item.value) }

    // Destructuring the MutableState gives the current text and its setter.
    val (text, setText) = state

    val placeholderRes = item.placeholder
    // The placeholder slot gets a composable only when the item has a placeholder resource.
    // Otherwise null leaves the slot empty.
    val placeholder: (@Composable () -> Unit)? = when {
        placeholderRes != null -> {
            {
                Text(
                    text = stringResource(id = placeholderRes),
                    color = MaterialTheme.colors.secondaryVariant,
                )
            }
        }

        else -> {
            null
        }
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    // Updates the local text first, then forwards the new text to the optional onTextChange. A
    // null callback is skipped by the safe call.
    val updateText: (String) -> Unit = { newText ->
        setText(newText)
        item.onTextChange?.invoke(newText)
    }

    // On the keyboard's Done action the keyboard is hidden and focus is cleared with force set to
    // true. KeyboardType.Number only picks the keyboard layout and does not filter pasted text.
    val focusManager = LocalFocusManager.current

    // The actual component
    Column(
        modifier = Modifier.padding(4.dp),
        content = {
            TextField(
                value = text,
                onValueChange = updateText,
                modifier = Modifier.fillMaxWidth(),
                placeholder = placeholder,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus(true)
                    },
                ),
                singleLine = true,
                shape = MaterialTheme.shapes.small,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = MaterialTheme.textColors.primary,
                    backgroundColor = MaterialTheme.backgroundColors.primary,
                    cursorColor = MaterialTheme.interactionColors.cta,
                    focusedIndicatorColor = MaterialTheme.interactionColors.cta,
                    unfocusedIndicatorColor = MaterialTheme.interactionColors.secondary,
                    errorIndicatorColor = MaterialTheme.feedbackColors.errorPrimary,
                    placeholderColor = MaterialTheme.textColors.disabled,
                ),
            )
        },
    )
}
