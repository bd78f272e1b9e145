/*
 * Turns an inflated view and its layout id into the binding object for one of the thirteen layouts
 * listed here, and maps tag strings to layout ids and property ids to names.
 * INTERNAL_LAYOUT_ID_LOOKUP first narrows a resource id to a local number. The view's root tag is
 * then checked against the one tag expected for that layout before the binding is built. Layout
 * ids outside the table give null, leaving them to the mapper that collectDependencies supplies.
 * All tables are static and are filled once, when the class is initialised.
 */
package com.sl.slbiljetter.more;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.more.databinding.ActivityPaymentProviderWebViewBindingImpl;
import com.sl.slbiljetter.more.databinding.ComponentSwedbankInfoBindingImpl;
import com.sl.slbiljetter.more.databinding.FragmentAccessibilityStatementBindingImpl;
import com.sl.slbiljetter.more.databinding.FragmentToggleLossGuaranteeBindingImpl;
import com.sl.slbiljetter.more.databinding.ItemSavedCardBindingImpl;
import com.sl.slbiljetter.more.databinding.ItemSecurityCentralBindingImpl;
import com.sl.slbiljetter.more.databinding.FragmentDeveloperBindingImpl;
import com.sl.slbiljetter.more.databinding.FragmentFaqBindingImpl;
import com.sl.slbiljetter.more.databinding.FragmentMoreBindingImpl;
import com.sl.slbiljetter.more.databinding.FragmentOrderHistoryBindingImpl;
import com.sl.slbiljetter.more.databinding.FragmentReceiptBindingImpl;
import com.sl.slbiljetter.more.databinding.FragmentSettingsPurchaseMoreBindingImpl;
import com.sl.slbiljetter.more.databinding.FragmentToggleLossGuaranteeDeactivateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the more module's layout ids and root tags to the binding classes that are built. The
 * commons mapper, which these layouts include, is added by androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout listed here."
   */
  private static final int LAYOUT_ACTIVITYPAYMENTPROVIDERWEBVIEW = 1;

  private static final int LAYOUT_COMPONENTSWEDBANKINFO = 2;

  private static final int LAYOUT_FRAGMENTACCESSIBILITYSTATEMENT = 3;

  private static final int LAYOUT_FRAGMENTTOGGLELOSSGUARANTEE = 4;

  private static final int LAYOUT_ITEMSAVEDCARD = 5;

  private static final int LAYOUT_ITEMSECURITYCENTRAL = 6;

  private static final int LAYOUT_FRAGMENTDEVELOPER = 7;

  private static final int LAYOUT_FRAGMENTFAQ = 8;

  private static final int LAYOUT_FRAGMENTMORE = 9;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 10;

  private static final int LAYOUT_FRAGMENTRECEIPT = 11;

  private static final int LAYOUT_FRAGMENTSETTINGSPURCHASEMORE = 12;

  private static final int LAYOUT_FRAGMENTTOGGLELOSSGUARANTEEDEACTIVATE = 13;

  /**
   * The capacity of 13 matches the thirteen entries put below; it is only a starting size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Keys are resource ids and values are the local numbers above. A layout must appear here, in
    // the switch and in InnerLayoutIdLookup, or it is not found.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.more.R.layout.activity_payment_provider_web_view, LAYOUT_ACTIVITYPAYMENTPROVIDERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.more.R.layout.component_swedbank_info, LAYOUT_COMPONENTSWEDBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.more.R.layout.fragment_accessibility_statement, LAYOUT_FRAGMENTACCESSIBILITYSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.more.R.layout.fragment_toggle_loss_guarantee, LAYOUT_FRAGMENTTOGGLELOSSGUARANTEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.more.R.layout.item_saved_card, LAYOUT_ITEMSAVEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.more.R.layout.item_security_central, LAYOUT_ITEMSECURITYCENTRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.more.R.layout.fragment_developer, LAYOUT_FRAGMENTDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.more.R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.more.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.more.R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.more.R.layout.fragment_receipt, LAYOUT_FRAGMENTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.more.R.layout.fragment_settings_purchase_more, LAYOUT_FRAGMENTSETTINGSPURCHASEMORE);
    // The last of the thirteen entries; the local numbers run 1 to 13 with no gaps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.more.R.layout.fragment_toggle_loss_guarantee_deactivate, LAYOUT_FRAGMENTTOGGLELOSSGUARANTEEDEACTIVATE);
  }

  /**
   * Builds the binding for a layout with a single root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0 here and fails the test below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag tells which layout file the view came from; each layout accepts exactly one
      // tag string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root has no tag fails at once instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAYMENTPROVIDERWEBVIEW: {
          // equals is called on the literal, so a tag of any type can be compared; a tag that is
          // not a String never matches and leads to the throw.
          if ("layout/activity_payment_provider_web_view_0".equals(tag)) {
            return new ActivityPaymentProviderWebViewBindingImpl(component, view);
          }
          // A tag from some other layout inflated under this id throws, and the message includes
          // the tag that was received.
          throw new IllegalArgumentException("The tag for activity_payment_provider_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSWEDBANKINFO: {
          if ("layout/component_swedbank_info_0".equals(tag)) {
            return new ComponentSwedbankInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_swedbank_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCESSIBILITYSTATEMENT: {
          if ("layout/fragment_accessibility_statement_0".equals(tag)) {
            return new FragmentAccessibilityStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accessibility_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOGGLELOSSGUARANTEE: {
          if ("layout/fragment_toggle_loss_guarantee_0".equals(tag)) {
            return new FragmentToggleLossGuaranteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toggle_loss_guarantee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDCARD: {
          if ("layout/item_saved_card_0".equals(tag)) {
            return new ItemSavedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECURITYCENTRAL: {
          if ("layout/item_security_central_0".equals(tag)) {
            return new ItemSecurityCentralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_security_central is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVELOPER: {
          if ("layout/fragment_developer_0".equals(tag)) {
            return new FragmentDeveloperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_developer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORY: {
          if ("layout/fragment_order_history_0".equals(tag)) {
            return new FragmentOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIPT: {
          if ("layout/fragment_receipt_0".equals(tag)) {
            return new FragmentReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSPURCHASEMORE: {
          if ("layout/fragment_settings_purchase_more_0".equals(tag)) {
            return new FragmentSettingsPurchaseMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_purchase_more is invalid. Received: " + tag);
        }
        // A layout added to the table without a case here would leave the switch and return null.
        case  LAYOUT_FRAGMENTTOGGLELOSSGUARANTEEDEACTIVATE: {
          if ("layout/fragment_toggle_loss_guarantee_deactivate_0".equals(tag)) {
            return new FragmentToggleLossGuaranteeDeactivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toggle_loss_guarantee_deactivate is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table.
    return null;
  }

  /**
   * The overload for layouts that inflate to several root views. Empty or null input gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A missing tag still throws, but the switch below has no
      // cases, so a tagged view always ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to the resource id; a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, so a tag missing from the map becomes 0 instead of
    // raising a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table, so an unknown id gives null
    // rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding the base-adapters mapper is built on every call; the capacity of 1 fits
    // that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names indexed by the same numbers as the BR constants. If the two drift apart, an id would
   * report the wrong property name.
   */
  private static class InnerBrLookup {
    /**
     * 115 slots cover ids 0 to 114.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(115);

    static {
      // Id 0 names the every-property case.
      sKeys.put(0, "_all");
      sKeys.put(1, "addAdultAllowed");
      sKeys.put(2, "addDiscountedAllowed");
      sKeys.put(3, "adultPrice");
      sKeys.put(4, "availableTicketsViewModel");
      sKeys.put(5, "backgroundColor");
      sKeys.put(6, "buttonItemViewModel");
      sKeys.put(7, "buttonNoBgItemViewModel");
      sKeys.put(8, "buyTicketsViewModel");
      sKeys.put(9, "buyViewModel");
      sKeys.put(10, "cardTextViewModel");
      sKeys.put(11, "checkoutTicketItemViewModel");
      sKeys.put(12, "checkoutViewModel");
      sKeys.put(13, "choosePaymentTypeItemViewModel");
      sKeys.put(14, "congestionViewModel");
      sKeys.put(15, "contentDescription");
      sKeys.put(16, "dataOwner");
      sKeys.put(17, "departureDividerViewModel");
      sKeys.put(18, "departureFilterViewModel");
      sKeys.put(19, "departureRounderItemViewModel");
      sKeys.put(20, "departureToFromViewModel");
      sKeys.put(21, "departureViewModel");
      sKeys.put(22, "deviationViewModel");
      sKeys.put(23, "discountedPrice");
      sKeys.put(24, "doubleTitleAndSubtitleViewModel");
      sKeys.put(25, "doubleTitleViewModel");
      sKeys.put(26, "editTextItemViewModel");
      sKeys.put(27, "extendedLinkItemViewModel");
      sKeys.put(28, "frame558Item");
      sKeys.put(29, "goneUnless");
      sKeys.put(30, "groupTicketInfoItem");
      sKeys.put(31, "groupTicketItemViewModel");
      sKeys.put(32, "hairLineDividerItem");
      sKeys.put(33, "hasAdultTickets");
      sKeys.put(34, "hasDiscountedTickets");
      sKeys.put(35, "headerItemViewModel");
      sKeys.put(36, "headerViewModel");
      sKeys.put(37, "horizontalCarouselViewModel");
      sKeys.put(38, "iconInfoViewModel");
      sKeys.put(39, "iconTitleEndLabelIconItemViewModel");
      sKeys.put(40, "iconTitleEndLabelItemViewModel");
      sKeys.put(41, "iconTitleIconViewModel");
      sKeys.put(42, "iconTitleInfoItemViewModel");
      sKeys.put(43, "iconTitleSubtitleViewModel");
      sKeys.put(44, "installSwishItemViewModel");
      sKeys.put(45, "itemIconTextDarkViewModel");
      sKeys.put(46, "leftLabelSubLabelRightTopAlignIconViewModel");
      sKeys.put(47, "legItemExtraStopViewModel");
      sKeys.put(48, "legItemGeneralViewModel");
      sKeys.put(49, "legItemViewModel");
      sKeys.put(50, "legItemWalkBikeViewModel");
      sKeys.put(51, "legTransportViewModel");
      sKeys.put(52, "location");
      sKeys.put(53, "mapItemViewModel");
      sKeys.put(54, "menuListener");
      sKeys.put(55, "menuRes");
      sKeys.put(56, "moreViewModel");
      sKeys.put(57, "navigationListener");
      sKeys.put(58, "numberOfAdults");
      sKeys.put(59, "numberOfDiscounted");
      sKeys.put(60, "payReadableSum");
      sKeys.put(61, "primaryButtonItemViewModel");
      sKeys.put(62, "quickPurchaseItemviewModel");
      sKeys.put(63, "realTimePositionsViewModel");
      sKeys.put(64, "realTimeStopItemViewModel");
      sKeys.put(65, "realTimeStopVehicleIconViewModel");
      sKeys.put(66, "recyclerHeadingViewModel");
      sKeys.put(67, "recyclerViewSectionHeaderViewModel");
      sKeys.put(68, "registerCardItemViewModel");
      sKeys.put(69, "roundedCornersIconTextViewModel");
      sKeys.put(70, "roundedCornersTextViewModel");
      sKeys.put(71, "roundedCornersYellowCenteredTextItemViewModel");
      sKeys.put(72, "savedCardItemViewModel");
      sKeys.put(73, "sectionHeaderItemViewModel");
      sKeys.put(74, "securityItemViewModel");
      sKeys.put(75, "showNavigateUp");
      sKeys.put(76, "smallItemTextViewModel");
      sKeys.put(77, "smallItemViewModel");
      sKeys.put(78, "subHeaderViewModel");
      sKeys.put(79, "subtractAdultAllowed");
      sKeys.put(80, "subtractDiscountedAllowed");
      sKeys.put(81, "swedbankPayInfoItemViewModel");
      sKeys.put(82, "switchIconItemViewModel");
      sKeys.put(83, "switchItemOldViewModel");
      sKeys.put(84, "switchItemViewModel");
      sKeys.put(85, "textBlockBodySItemViewModel");
      sKeys.put(86, "textInputViewModel");
      sKeys.put(87, "textItemViewModel");
      sKeys.put(88, "ticketCardViewModel");
      sKeys.put(89, "ticketCategoryCarouselViewModel");
      sKeys.put(90, "ticketFooterViewModel");
      sKeys.put(91, "ticketHeaderViewModel");
      sKeys.put(92, "ticketHeadlineViewModel");
      sKeys.put(93, "ticketItemViewModel");
      sKeys.put(94, "ticketLinkItemViewModel");
      sKeys.put(95, "ticketViewModel");
      sKeys.put(96, "title");
      sKeys.put(97, "titleAndExpandableInfoItemViewModel");
      sKeys.put(98, "titleIconViewModel");
      sKeys.put(99, "titleSubtitleEndLabelViewModel");
      sKeys.put(100, "titleSubtitleViewModel");
      sKeys.put(101, "toggleViewModel");
      sKeys.put(102, "toolbarContentDescription");
      sKeys.put(103, "toolbarDescription");
      sKeys.put(104, "toolbarNavigationListener");
      sKeys.put(105, "toolbarTitle");
      sKeys.put(106, "totalNumberOfTravellers");
      sKeys.put(107, "trafficInfoDetailsItemViewModel");
      sKeys.put(108, "trafficInfoHeaderItemViewModel");
      sKeys.put(109, "trafficInfoLinkItemViewModel");
      sKeys.put(110, "travelFilterViewModel");
      sKeys.put(111, "travelViaFilterViewModel");
      sKeys.put(112, "tripSummaryViewModel");
      sKeys.put(113, "viewModel");
      // The last entry, 114, matches the highest BR constant.
      sKeys.put(114, "webLinkViewModel");
    }
  }

  /**
   * Maps tag strings to resource ids, the reverse of the tag checks in getDataBinder; both must
   * use the same strings.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a HashMap created with 13 rounds up to 16 buckets and
     * resizes when the thirteenth entry goes in, because 13 exceeds 12; lookups work the same
     * either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_payment_provider_web_view_0", com.sl.slbiljetter.more.R.layout.activity_payment_provider_web_view);
      sKeys.put("layout/component_swedbank_info_0", com.sl.slbiljetter.more.R.layout.component_swedbank_info);
      sKeys.put("layout/fragment_accessibility_statement_0", com.sl.slbiljetter.more.R.layout.fragment_accessibility_statement);
      sKeys.put("layout/fragment_toggle_loss_guarantee_0", com.sl.slbiljetter.more.R.layout.fragment_toggle_loss_guarantee);
      sKeys.put("layout/item_saved_card_0", com.sl.slbiljetter.more.R.layout.item_saved_card);
      sKeys.put("layout/item_security_central_0", com.sl.slbiljetter.more.R.layout.item_security_central);
      sKeys.put("layout/fragment_developer_0", com.sl.slbiljetter.more.R.layout.fragment_developer);
      sKeys.put("layout/fragment_faq_0", com.sl.slbiljetter.more.R.layout.fragment_faq);
      sKeys.put("layout/fragment_more_0", com.sl.slbiljetter.more.R.layout.fragment_more);
      sKeys.put("layout/fragment_order_history_0", com.sl.slbiljetter.more.R.layout.fragment_order_history);
      sKeys.put("layout/fragment_receipt_0", com.sl.slbiljetter.more.R.layout.fragment_receipt);
      sKeys.put("layout/fragment_settings_purchase_more_0", com.sl.slbiljetter.more.R.layout.fragment_settings_purchase_more);
      // The thirteenth tag, which matches the last case in the switch.
      sKeys.put("layout/fragment_toggle_loss_guarantee_deactivate_0", com.sl.slbiljetter.more.R.layout.fragment_toggle_loss_guarantee_deactivate);
    }
  }
}
