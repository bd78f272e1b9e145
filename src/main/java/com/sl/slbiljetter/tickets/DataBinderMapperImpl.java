package com.sl.slbiljetter.tickets;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.databinding.ComponentCheckoutTicketBodyBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ComponentCheckoutTicketFooterBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ComponentSwedbankInfoTicketsBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentPurchaseHistoryBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentPurchaseOngoingBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ItemNoTicketsOnDeviceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the tickets module's layout ids and root tags to the binding classes that are built. The
 * commons mapper, which these layouts include, is added by androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMPONENTCHECKOUTTICKETBODY = 1;

  private static final int LAYOUT_COMPONENTCHECKOUTTICKETFOOTER = 2;

  private static final int LAYOUT_COMPONENTSWEDBANKINFOTICKETS = 3;

  private static final int LAYOUT_FRAGMENTPURCHASEHISTORY = 4;

  private static final int LAYOUT_FRAGMENTPURCHASEONGOING = 5;

  private static final int LAYOUT_ITEMNOTICKETSONDEVICE = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.component_checkout_ticket_body, LAYOUT_COMPONENTCHECKOUTTICKETBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.component_checkout_ticket_footer, LAYOUT_COMPONENTCHECKOUTTICKETFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.component_swedbank_info_tickets, LAYOUT_COMPONENTSWEDBANKINFOTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_purchase_history, LAYOUT_FRAGMENTPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_purchase_ongoing, LAYOUT_FRAGMENTPURCHASEONGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.item_no_tickets_on_device, LAYOUT_ITEMNOTICKETSONDEVICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTCHECKOUTTICKETBODY: {
          if ("layout/component_checkout_ticket_body_0".equals(tag)) {
            return new ComponentCheckoutTicketBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_checkout_ticket_body is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCHECKOUTTICKETFOOTER: {
          if ("layout/component_checkout_ticket_footer_0".equals(tag)) {
            return new ComponentCheckoutTicketFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_checkout_ticket_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSWEDBANKINFOTICKETS: {
          if ("layout/component_swedbank_info_tickets_0".equals(tag)) {
            return new ComponentSwedbankInfoTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_swedbank_info_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEHISTORY: {
          if ("layout/fragment_purchase_history_0".equals(tag)) {
            return new FragmentPurchaseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEONGOING: {
          if ("layout/fragment_purchase_ongoing_0".equals(tag)) {
            return new FragmentPurchaseOngoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_ongoing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICKETSONDEVICE: {
          if ("layout/item_no_tickets_on_device_0".equals(tag)) {
            return new ItemNoTicketsOnDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_tickets_on_device is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(115);

    static {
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
      sKeys.put(114, "webLinkViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/component_checkout_ticket_body_0", com.sl.slbiljetter.tickets.R.layout.component_checkout_ticket_body);
      sKeys.put("layout/component_checkout_ticket_footer_0", com.sl.slbiljetter.tickets.R.layout.component_checkout_ticket_footer);
      sKeys.put("layout/component_swedbank_info_tickets_0", com.sl.slbiljetter.tickets.R.layout.component_swedbank_info_tickets);
      sKeys.put("layout/fragment_purchase_history_0", com.sl.slbiljetter.tickets.R.layout.fragment_purchase_history);
      sKeys.put("layout/fragment_purchase_ongoing_0", com.sl.slbiljetter.tickets.R.layout.fragment_purchase_ongoing);
      sKeys.put("layout/item_no_tickets_on_device_0", com.sl.slbiljetter.tickets.R.layout.item_no_tickets_on_device);
    }
  }
}
