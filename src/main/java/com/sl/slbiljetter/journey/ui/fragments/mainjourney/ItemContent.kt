/*
 * Draws one row of the main trip-search list, picking the content from the type of the item at the
 * given index. The class holds the current departure, destination, date and time, and the
 * callbacks. invoke runs inside a lazy list item scope once per index. The date-and-time row and
 * the search-button row share one animationState through AnimationWrapper, so they show and hide
 * together. Any item kind not matched here draws nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.SearchTripInputField
import com.sl.slbiljetter.journey.ui.fragments.mainjourney.model.MainSearchTripListItem

internal class ItemContent(
	private val items: List<MainSearchTripListItem>,
	private val animationState: MutableTransitionState<Boolean>,
	private val departure: Location?,
	private val destination: Location?,
	private val changeDirection: () -> Unit,
	private val onNavigateToSearchTripTypeAhead: (Boolean) -> Unit,
	private val dateTime: DateAndTimeParameters?,
	private val onShowDateAndTimeDialog: (DateAndTimeParameters?) -> Unit,
	private val exploreByTouchEnabled: Boolean,
	private val onEmptyDepartureOrDestinationErrorDialog: () -> Unit,
	private val onNavigateToSearchTripClicked: (departureDbId: Long?, destinationDbId: Long?) -> Unit
) {
	/**
	 * Extension on LazyItemScope, so it can only be called from a lazy list item block. index must
	 * be valid for items, or the lookup throws.
	 */
	@Composable
	fun LazyItemScope.invoke(index: Int) {
		when (items[index]) {
			is MainSearchTripListItem.FromToInput -> {
				Box(
					Modifier
						.padding(start = 16.dp, end = 16.dp, top = 24.dp),
					contentAlignment = Alignment.TopStart

				) {
					// A current-location departure shows the localized label instead of its stored
					// name. A null departure gives an empty field.
					val textFieldTextDeparture = if (departure?.isCurrentLocation() == true) {
						stringResource(id = R.string.current_location)
					} else {
						departure?.name ?: ""
					}
					// remember has no keys, so this state is built on the first composition of the
					// row and kept. A later change to departure does not replace the text held
					// here.
					val departureTextFieldValue = remember {
						// The selection is collapsed at the length of the name, or at 0 when there
						// is no name.
						mutableStateOf(
							TextFieldValue(
								textFieldTextDeparture,
								TextRange(departure?.name?.length ?: 0),
							)
						)
					}
					val textFieldTextDestination = if (destination?.isCurrentLocation() == true) {
						stringResource(id = R.string.current_location)
					} else {
						destination?.name ?: ""
					}
					val destinationTextFieldValue =
						remember {
							mutableStateOf(
								TextFieldValue(
									textFieldTextDestination,
									TextRange(destination?.name?.length ?: 0)
								)
							)
						}
					// The fields are read-only, so typing happens on the type-ahead screen. The
					// swap action is remembered against both field states and changeDirection, so
					// it is rebuilt only when one of them changes.
					SearchTripInputField(
						departureText = departureTextFieldValue,
						destinationText = destinationTextFieldValue,
						onSwapPositionsClicked = remember(
							departureTextFieldValue,
							destinationTextFieldValue,
							changeDirection
						) {
							SwapDirectionAction(
								departureTextFieldValue,
								destinationTextFieldValue,
								changeDirection
							)
						},
						onNavigateToSearchTripTypeAhead = onNavigateToSearchTripTypeAhead,
						readOnly = true,
					)
				}
			}

			is MainSearchTripListItem.TravelTimeAndDate -> {
				// The three exit effects are combined, so the row slides, shrinks and fades at the
				// same time.
				val exit = slideOutVertically() + shrinkVertically() + fadeOut()
				AnimationWrapper(
					animationState = animationState,
					toBeWrapped = { DateTimeFieldContent(dateTime, onShowDateAndTimeDialog)() },
					exitTransition = exit
				)
			}

			is MainSearchTripListItem.SearchTripButton -> {
				// Unlike the date row, no exitTransition is passed here.
				AnimationWrapper(
					animationState = animationState,
					toBeWrapped = {
						SearchButtonContent(
							departure = departure,
							destination = destination,
							exploreByTouchEnabled = exploreByTouchEnabled,
							onEmptyDepartureOrDestinationErrorDialog = onEmptyDepartureOrDestinationErrorDialog,
							onNavigateToSearchTripTypeAhead = onNavigateToSearchTripTypeAhead,
							onNavigateToSearchTripClicked = onNavigateToSearchTripClicked
						)()
					},
				)
			}

			else -> {}
		}
	}
}
