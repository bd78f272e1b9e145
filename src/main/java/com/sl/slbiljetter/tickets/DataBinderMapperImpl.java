/*
 * Maps a layout resource id and the root view or views inflated from it to the binding object for
 * one of this module's layouts, and maps binding tags and BR ids back to layout ids and names.
 * Each getDataBinder call turns the R.layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP and returns null when that is 0. Otherwise it checks the root's tag
 * against the expected tag strings and throws when none matches. The View[] overload serves three
 * ticket layouts bound from an array of roots, two of them with an h600dp form. The other lookups
 * read two nested tables.
 */
package com.sl.slbiljetter.tickets;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.tickets.databinding.ActivityTicketsPaymentProviderWebViewBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ComponentCheckoutTicketBodyBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ComponentCheckoutTicketFooterBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ComponentPaymentTypeBinarySelectorBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ComponentSwedbankInfoTicketsBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentAboutTicketsBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentAddTravelCardManuallyBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentConfirmLossGuaranteeBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentLoginSuccessBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentLossGuaranteeActiveBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentPaymentErrorBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentPurchaseHistoryBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentPurchaseOngoingBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentTravelCardScannerBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentTravelWithCreditCardAdBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ItemCheckoutTicketBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ItemGroupTicketBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ItemGroupTicketInfoBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ItemInstallSwishBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ItemNewSavedCardBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ItemNoTicketsOnDeviceBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ItemPaymentSelectorBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ItemPrimaryButtonBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ItemPurchaseConfirmationBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ItemQuickPurchaseTicketBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ItemRegisterCardBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ItemSwedbankPayInfoBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ItemTicketBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ItemTicketCategoryCarouselButtonBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ItemTicketHeadlineBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ItemTicketLinkBindingImpl;
import com.sl.slbiljetter.tickets.databinding.LossGuaranteeInfoFragmentBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ComponentActiveTicketBindingH600dpImpl;
import com.sl.slbiljetter.tickets.databinding.ComponentActiveTicketBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ComponentBinarySelectorDetailsBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ComponentCheckoutTicketHeaderBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ComponentDormantTicketBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ComponentExpiredTicketBindingH600dpImpl;
import com.sl.slbiljetter.tickets.databinding.ComponentExpiredTicketBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ComponentStepperDetailsBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ComponentTicketContentBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ComponentTicketFooterBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ComponentTicketHeaderBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentAvailableTicketsBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentBankIdAuthenticationBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentBuyTicketsBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentCheckoutBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentFetchTicketFailedBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentLoginSelectorBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentRecreateTicketBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentRegisterTravelCardBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentTicketBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentTicketContainerBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentTicketItemBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentTicketStartBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentTravelCardIntroBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentTravelCardPurchaseStartBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ItemPurchaseConfirmationInfoBindingImpl;
import com.sl.slbiljetter.tickets.databinding.ItemTicketCardBindingImpl;
import com.sl.slbiljetter.tickets.databinding.MoreTicketsFragmentBindingImpl;
import com.sl.slbiljetter.tickets.databinding.TravelCardProductFragmentBindingImpl;
import com.sl.slbiljetter.tickets.databinding.TravelCardPurchaseConfirmationFragmentBindingImpl;
import com.sl.slbiljetter.tickets.databinding.TravelCardPurchaseMethodFragmentBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentTicketsBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentTravelCardBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentTravelCardOngoingPurchaseBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentPurchaseStartBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentPurchaseMethodBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentPurchaseOtherBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentConfirmPurchaseBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentPurchaseConfirmationBindingImpl;
import com.sl.slbiljetter.tickets.databinding.FragmentQuickPurchaseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the tickets module's layout ids and root tags to the binding classes that are built. The
 * commons mapper, which these layouts include, is added by androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the layouts, 1 to 70, each used as a switch label in one of the
   * getDataBinder overloads. None is 0, because SparseIntArray.get returns 0 for a key it does not
   * hold and both overloads treat 0 as a layout that is not this module's. The numbers are private
   * to this class; they only have to be distinct and above 0.
   */
  private static final int LAYOUT_ACTIVITYTICKETSPAYMENTPROVIDERWEBVIEW = 1;

  private static final int LAYOUT_COMPONENTCHECKOUTTICKETBODY = 2;

  private static final int LAYOUT_COMPONENTCHECKOUTTICKETFOOTER = 3;

  private static final int LAYOUT_COMPONENTPAYMENTTYPEBINARYSELECTOR = 4;

  private static final int LAYOUT_COMPONENTSWEDBANKINFOTICKETS = 5;

  private static final int LAYOUT_FRAGMENTABOUTTICKETS = 6;

  private static final int LAYOUT_FRAGMENTADDTRAVELCARDMANUALLY = 7;

  private static final int LAYOUT_FRAGMENTCONFIRMLOSSGUARANTEE = 8;

  private static final int LAYOUT_FRAGMENTLOGINSUCCESS = 9;

  private static final int LAYOUT_FRAGMENTLOSSGUARANTEEACTIVE = 10;

  private static final int LAYOUT_FRAGMENTPAYMENTERROR = 11;

  private static final int LAYOUT_FRAGMENTPURCHASEHISTORY = 12;

  private static final int LAYOUT_FRAGMENTPURCHASEONGOING = 13;

  private static final int LAYOUT_FRAGMENTTRAVELCARDSCANNER = 14;

  private static final int LAYOUT_FRAGMENTTRAVELWITHCREDITCARDAD = 15;

  private static final int LAYOUT_ITEMCHECKOUTTICKET = 16;

  private static final int LAYOUT_ITEMGROUPTICKET = 17;

  private static final int LAYOUT_ITEMGROUPTICKETINFO = 18;

  private static final int LAYOUT_ITEMINSTALLSWISH = 19;

  private static final int LAYOUT_ITEMNEWSAVEDCARD = 20;

  private static final int LAYOUT_ITEMNOTICKETSONDEVICE = 21;

  private static final int LAYOUT_ITEMPAYMENTSELECTOR = 22;

  private static final int LAYOUT_ITEMPRIMARYBUTTON = 23;

  private static final int LAYOUT_ITEMPURCHASECONFIRMATION = 24;

  private static final int LAYOUT_ITEMQUICKPURCHASETICKET = 25;

  private static final int LAYOUT_ITEMREGISTERCARD = 26;

  private static final int LAYOUT_ITEMSWEDBANKPAYINFO = 27;

  private static final int LAYOUT_ITEMTICKET = 28;

  private static final int LAYOUT_ITEMTICKETCATEGORYCAROUSELBUTTON = 29;

  private static final int LAYOUT_ITEMTICKETHEADLINE = 30;

  private static final int LAYOUT_ITEMTICKETLINK = 31;

  private static final int LAYOUT_LOSSGUARANTEEINFOFRAGMENT = 32;

  /**
   * Number 33, the active ticket layout, is matched only in the View[] overload, where both its
   * default and its h600dp tags are accepted; the single-view overload has no case for it.
   */
  private static final int LAYOUT_COMPONENTACTIVETICKET = 33;

  private static final int LAYOUT_COMPONENTBINARYSELECTORDETAILS = 34;

  private static final int LAYOUT_COMPONENTCHECKOUTTICKETHEADER = 35;

  /**
   * Number 36, the dormant ticket layout, is also matched only in the View[] overload, and there
   * only with its default-folder tag.
   */
  private static final int LAYOUT_COMPONENTDORMANTTICKET = 36;

  /**
   * Number 37, the expired ticket layout, is like 33: it is matched only in the View[] overload
   * and has an h600dp form.
   */
  private static final int LAYOUT_COMPONENTEXPIREDTICKET = 37;

  private static final int LAYOUT_COMPONENTSTEPPERDETAILS = 38;

  private static final int LAYOUT_COMPONENTTICKETCONTENT = 39;

  private static final int LAYOUT_COMPONENTTICKETFOOTER = 40;

  private static final int LAYOUT_COMPONENTTICKETHEADER = 41;

  private static final int LAYOUT_FRAGMENTAVAILABLETICKETS = 42;

  private static final int LAYOUT_FRAGMENTBANKIDAUTHENTICATION = 43;

  private static final int LAYOUT_FRAGMENTBUYTICKETS = 44;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 45;

  private static final int LAYOUT_FRAGMENTFETCHTICKETFAILED = 46;

  private static final int LAYOUT_FRAGMENTLOGINSELECTOR = 47;

  private static final int LAYOUT_FRAGMENTRECREATETICKET = 48;

  private static final int LAYOUT_FRAGMENTREGISTERTRAVELCARD = 49;

  private static final int LAYOUT_FRAGMENTTICKET = 50;

  private static final int LAYOUT_FRAGMENTTICKETCONTAINER = 51;

  private static final int LAYOUT_FRAGMENTTICKETITEM = 52;

  private static final int LAYOUT_FRAGMENTTICKETSTART = 53;

  private static final int LAYOUT_FRAGMENTTRAVELCARDINTRO = 54;

  private static final int LAYOUT_FRAGMENTTRAVELCARDPURCHASESTART = 55;

  private static final int LAYOUT_ITEMPURCHASECONFIRMATIONINFO = 56;

  private static final int LAYOUT_ITEMTICKETCARD = 57;

  private static final int LAYOUT_MORETICKETSFRAGMENT = 58;

  private static final int LAYOUT_TRAVELCARDPRODUCTFRAGMENT = 59;

  private static final int LAYOUT_TRAVELCARDPURCHASECONFIRMATIONFRAGMENT = 60;

  private static final int LAYOUT_TRAVELCARDPURCHASEMETHODFRAGMENT = 61;

  private static final int LAYOUT_FRAGMENTTICKETS = 62;

  private static final int LAYOUT_FRAGMENTTRAVELCARD = 63;

  private static final int LAYOUT_FRAGMENTTRAVELCARDONGOINGPURCHASE = 64;

  private static final int LAYOUT_FRAGMENTPURCHASESTART = 65;

  private static final int LAYOUT_FRAGMENTPURCHASEMETHOD = 66;

  private static final int LAYOUT_FRAGMENTPURCHASEOTHER = 67;

  private static final int LAYOUT_FRAGMENTCONFIRMPURCHASE = 68;

  private static final int LAYOUT_FRAGMENTPURCHASECONFIRMATION = 69;

  /**
   * Highest number, 70. A new layout needs all of these: a put in the static block, a case in one
   * of the getDataBinder switches and a tag entry in InnerLayoutIdLookup. Without the put, both
   * overloads return null for it. Without the case, they either return null or reach no branch.
   * Without the tag entry, getLayoutId returns 0.
   */
  private static final int LAYOUT_FRAGMENTQUICKPURCHASE = 70;

  /**
   * Maps each R.layout id of this module to its local number. The 63 passed in is only the
   * starting capacity: SparseIntArray grows as the puts arrive and ends up holding all 70 entries.
   * It is filled once, in the static block below, when the class is initialised, and within this
   * class it is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Filled in the same order as the constants, one put per layout, so every local number from 1
    // to 70 appears once as a value. The keys are the R.layout ids, which are not the local
    // numbers; a layout id missing here makes both getDataBinder overloads return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.activity_tickets_payment_provider_web_view, LAYOUT_ACTIVITYTICKETSPAYMENTPROVIDERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.component_checkout_ticket_body, LAYOUT_COMPONENTCHECKOUTTICKETBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.component_checkout_ticket_footer, LAYOUT_COMPONENTCHECKOUTTICKETFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.component_payment_type_binary_selector, LAYOUT_COMPONENTPAYMENTTYPEBINARYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.component_swedbank_info_tickets, LAYOUT_COMPONENTSWEDBANKINFOTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_about_tickets, LAYOUT_FRAGMENTABOUTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_add_travel_card_manually, LAYOUT_FRAGMENTADDTRAVELCARDMANUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_confirm_loss_guarantee, LAYOUT_FRAGMENTCONFIRMLOSSGUARANTEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_login_success, LAYOUT_FRAGMENTLOGINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_loss_guarantee_active, LAYOUT_FRAGMENTLOSSGUARANTEEACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_payment_error, LAYOUT_FRAGMENTPAYMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_purchase_history, LAYOUT_FRAGMENTPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_purchase_ongoing, LAYOUT_FRAGMENTPURCHASEONGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_travel_card_scanner, LAYOUT_FRAGMENTTRAVELCARDSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_travel_with_credit_card_ad, LAYOUT_FRAGMENTTRAVELWITHCREDITCARDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.item_checkout_ticket, LAYOUT_ITEMCHECKOUTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.item_group_ticket, LAYOUT_ITEMGROUPTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.item_group_ticket_info, LAYOUT_ITEMGROUPTICKETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.item_install_swish, LAYOUT_ITEMINSTALLSWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.item_new_saved_card, LAYOUT_ITEMNEWSAVEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.item_no_tickets_on_device, LAYOUT_ITEMNOTICKETSONDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.item_payment_selector, LAYOUT_ITEMPAYMENTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.item_primary_button, LAYOUT_ITEMPRIMARYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.item_purchase_confirmation, LAYOUT_ITEMPURCHASECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.item_quick_purchase_ticket, LAYOUT_ITEMQUICKPURCHASETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.item_register_card, LAYOUT_ITEMREGISTERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.item_swedbank_pay_info, LAYOUT_ITEMSWEDBANKPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.item_ticket, LAYOUT_ITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.item_ticket_category_carousel_button, LAYOUT_ITEMTICKETCATEGORYCAROUSELBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.item_ticket_headline, LAYOUT_ITEMTICKETHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.item_ticket_link, LAYOUT_ITEMTICKETLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.loss_guarantee_info_fragment, LAYOUT_LOSSGUARANTEEINFOFRAGMENT);
    // The active ticket layout is registered under one R.layout id although it has a default and
    // an h600dp form; the two forms share this id and are told apart later only by the root's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.component_active_ticket, LAYOUT_COMPONENTACTIVETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.component_binary_selector_details, LAYOUT_COMPONENTBINARYSELECTORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.component_checkout_ticket_header, LAYOUT_COMPONENTCHECKOUTTICKETHEADER);
    // Dormant and expired ticket layouts, numbers 36 and 37, are registered here like the rest,
    // but only the View[] overload has cases for them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.component_dormant_ticket, LAYOUT_COMPONENTDORMANTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.component_expired_ticket, LAYOUT_COMPONENTEXPIREDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.component_stepper_details, LAYOUT_COMPONENTSTEPPERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.component_ticket_content, LAYOUT_COMPONENTTICKETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.component_ticket_footer, LAYOUT_COMPONENTTICKETFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.component_ticket_header, LAYOUT_COMPONENTTICKETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_available_tickets, LAYOUT_FRAGMENTAVAILABLETICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_bank_id_authentication, LAYOUT_FRAGMENTBANKIDAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_buy_tickets, LAYOUT_FRAGMENTBUYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_fetch_ticket_failed, LAYOUT_FRAGMENTFETCHTICKETFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_login_selector, LAYOUT_FRAGMENTLOGINSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_recreate_ticket, LAYOUT_FRAGMENTRECREATETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_register_travel_card, LAYOUT_FRAGMENTREGISTERTRAVELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_ticket, LAYOUT_FRAGMENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_ticket_container, LAYOUT_FRAGMENTTICKETCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_ticket_item, LAYOUT_FRAGMENTTICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_ticket_start, LAYOUT_FRAGMENTTICKETSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_travel_card_intro, LAYOUT_FRAGMENTTRAVELCARDINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_travel_card_purchase_start, LAYOUT_FRAGMENTTRAVELCARDPURCHASESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.item_purchase_confirmation_info, LAYOUT_ITEMPURCHASECONFIRMATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.item_ticket_card, LAYOUT_ITEMTICKETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.more_tickets_fragment, LAYOUT_MORETICKETSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.travel_card_product_fragment, LAYOUT_TRAVELCARDPRODUCTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.travel_card_purchase_confirmation_fragment, LAYOUT_TRAVELCARDPURCHASECONFIRMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.travel_card_purchase_method_fragment, LAYOUT_TRAVELCARDPURCHASEMETHODFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_tickets, LAYOUT_FRAGMENTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_travel_card, LAYOUT_FRAGMENTTRAVELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_travel_card_ongoing_purchase, LAYOUT_FRAGMENTTRAVELCARDONGOINGPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_purchase_start, LAYOUT_FRAGMENTPURCHASESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_purchase_method, LAYOUT_FRAGMENTPURCHASEMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_purchase_other, LAYOUT_FRAGMENTPURCHASEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_confirm_purchase, LAYOUT_FRAGMENTCONFIRMPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_purchase_confirmation, LAYOUT_FRAGMENTPURCHASECONFIRMATION);
    // Last put, for the quick purchase layout, number 70. For example, getDataBinder with
    // R.layout.fragment_quick_purchase reads 70 from this array and enters the final case of the
    // single-view switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.tickets.R.layout.fragment_quick_purchase, LAYOUT_FRAGMENTQUICKPURCHASE);
  }

  /**
   * Binds a layout inflated with one root view. A layout id from outside this module yields 0 from
   * the lookup, and the method returns null without reading the tag. A known id needs a non-null
   * tag equal to that layout's tag string, or the method throws. For example,
   * R.layout.fragment_checkout maps to 45, the tag must be "layout/fragment_checkout_0", and a
   * FragmentCheckoutBindingImpl built from the given component and view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id is not in INTERNAL_LAYOUT_ID_LOOKUP, since SparseIntArray.get
    // returns 0 for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views of other modules
      // need no tag for this method to return null.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class, so this fails
      // with a plain RuntimeException, not the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its fixed string with the tag by calling equals on the string. A tag
      // that is not a String, or a String naming another layout or resource folder, therefore
      // never matches and reaches that case's throw. Numbers 33, 36 and 37 have no case here; they
      // leave the switch and the method returns null.
      switch(localizedLayoutId) {
        // Number 1, the payment provider web view activity layout. Its tag string is also the
        // first key in InnerLayoutIdLookup, so getLayoutId maps the same tag back to this R.layout
        // id.
        case  LAYOUT_ACTIVITYTICKETSPAYMENTPROVIDERWEBVIEW: {
          if ("layout/activity_tickets_payment_provider_web_view_0".equals(tag)) {
            return new ActivityTicketsPaymentProviderWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tickets_payment_provider_web_view is invalid. Received: " + tag);
        }
        // Number 2. The message thrown below names the layout and echoes the tag actually found,
        // which shows whether the root came from another layout or from another resource folder.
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
        // Number 4, the payment type binary selector component; like every case in this overload
        // it builds the binding from the one view passed in.
        case  LAYOUT_COMPONENTPAYMENTTYPEBINARYSELECTOR: {
          if ("layout/component_payment_type_binary_selector_0".equals(tag)) {
            return new ComponentPaymentTypeBinarySelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_payment_type_binary_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSWEDBANKINFOTICKETS: {
          if ("layout/component_swedbank_info_tickets_0".equals(tag)) {
            return new ComponentSwedbankInfoTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_swedbank_info_tickets is invalid. Received: " + tag);
        }
        // Number 6. A tag such as "layout-h600dp/fragment_about_tickets_0" would not match,
        // because this layout has only its default-folder string here and no h600dp branch.
        case  LAYOUT_FRAGMENTABOUTTICKETS: {
          if ("layout/fragment_about_tickets_0".equals(tag)) {
            return new FragmentAboutTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTRAVELCARDMANUALLY: {
          if ("layout/fragment_add_travel_card_manually_0".equals(tag)) {
            return new FragmentAddTravelCardManuallyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_travel_card_manually is invalid. Received: " + tag);
        }
        // Number 8, the loss guarantee confirmation layout; only this exact tag creates its
        // binding, and any other tag for this id throws.
        case  LAYOUT_FRAGMENTCONFIRMLOSSGUARANTEE: {
          if ("layout/fragment_confirm_loss_guarantee_0".equals(tag)) {
            return new FragmentConfirmLossGuaranteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_loss_guarantee is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSUCCESS: {
          if ("layout/fragment_login_success_0".equals(tag)) {
            return new FragmentLoginSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOSSGUARANTEEACTIVE: {
          if ("layout/fragment_loss_guarantee_active_0".equals(tag)) {
            return new FragmentLossGuaranteeActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loss_guarantee_active is invalid. Received: " + tag);
        }
        // Number 11, the payment error layout. Traced: the lookup gives 11, the tag equals
        // "layout/fragment_payment_error_0", FragmentPaymentErrorBindingImpl is returned, and
        // nothing after the switch runs.
        case  LAYOUT_FRAGMENTPAYMENTERROR: {
          if ("layout/fragment_payment_error_0".equals(tag)) {
            return new FragmentPaymentErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEHISTORY: {
          if ("layout/fragment_purchase_history_0".equals(tag)) {
            return new FragmentPurchaseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_history is invalid. Received: " + tag);
        }
        // Number 13. Each case ends in a return or a throw, so no case falls through into the next
        // one even without break statements.
        case  LAYOUT_FRAGMENTPURCHASEONGOING: {
          if ("layout/fragment_purchase_ongoing_0".equals(tag)) {
            return new FragmentPurchaseOngoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_ongoing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELCARDSCANNER: {
          if ("layout/fragment_travel_card_scanner_0".equals(tag)) {
            return new FragmentTravelCardScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_card_scanner is invalid. Received: " + tag);
        }
        // Number 15. The binding is created anew on each call and nothing is cached here, so two
        // calls with the same view return two separate binding objects.
        case  LAYOUT_FRAGMENTTRAVELWITHCREDITCARDAD: {
          if ("layout/fragment_travel_with_credit_card_ad_0".equals(tag)) {
            return new FragmentTravelWithCreditCardAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_with_credit_card_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTTICKET: {
          if ("layout/item_checkout_ticket_0".equals(tag)) {
            return new ItemCheckoutTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_ticket is invalid. Received: " + tag);
        }
        // Numbers 17 and 18, the group ticket item and the group ticket info item, have separate
        // tags although one name begins the other; equals compares whole strings, so neither tag
        // is accepted for the other layout.
        case  LAYOUT_ITEMGROUPTICKET: {
          if ("layout/item_group_ticket_0".equals(tag)) {
            return new ItemGroupTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPTICKETINFO: {
          if ("layout/item_group_ticket_info_0".equals(tag)) {
            return new ItemGroupTicketInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_ticket_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTALLSWISH: {
          if ("layout/item_install_swish_0".equals(tag)) {
            return new ItemInstallSwishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_install_swish is invalid. Received: " + tag);
        }
        // Number 20, the new saved card item; its tag is checked like the rest before
        // ItemNewSavedCardBindingImpl is built.
        case  LAYOUT_ITEMNEWSAVEDCARD: {
          if ("layout/item_new_saved_card_0".equals(tag)) {
            return new ItemNewSavedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_saved_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICKETSONDEVICE: {
          if ("layout/item_no_tickets_on_device_0".equals(tag)) {
            return new ItemNoTicketsOnDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_tickets_on_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTSELECTOR: {
          if ("layout/item_payment_selector_0".equals(tag)) {
            return new ItemPaymentSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIMARYBUTTON: {
          if ("layout/item_primary_button_0".equals(tag)) {
            return new ItemPrimaryButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_primary_button is invalid. Received: " + tag);
        }
        // Number 24, the purchase confirmation item. Number 56, the purchase confirmation info
        // item, has its own case further down and its own tag, so the shorter tag here does not
        // cover it.
        case  LAYOUT_ITEMPURCHASECONFIRMATION: {
          if ("layout/item_purchase_confirmation_0".equals(tag)) {
            return new ItemPurchaseConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKPURCHASETICKET: {
          if ("layout/item_quick_purchase_ticket_0".equals(tag)) {
            return new ItemQuickPurchaseTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_purchase_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGISTERCARD: {
          if ("layout/item_register_card_0".equals(tag)) {
            return new ItemRegisterCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_register_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWEDBANKPAYINFO: {
          if ("layout/item_swedbank_pay_info_0".equals(tag)) {
            return new ItemSwedbankPayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_swedbank_pay_info is invalid. Received: " + tag);
        }
        // Number 28, item_ticket. The other ticket item layouts (category carousel button,
        // headline, link and card) have their own numbers and tags, so this case accepts only its
        // own string.
        case  LAYOUT_ITEMTICKET: {
          if ("layout/item_ticket_0".equals(tag)) {
            return new ItemTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETCATEGORYCAROUSELBUTTON: {
          if ("layout/item_ticket_category_carousel_button_0".equals(tag)) {
            return new ItemTicketCategoryCarouselButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_category_carousel_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETHEADLINE: {
          if ("layout/item_ticket_headline_0".equals(tag)) {
            return new ItemTicketHeadlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_headline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETLINK: {
          if ("layout/item_ticket_link_0".equals(tag)) {
            return new ItemTicketLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_link is invalid. Received: " + tag);
        }
        // Number 32 is the last of the first run of numbers that all have cases here. The switch
        // then goes on with 34, because 33 is handled by the View[] overload.
        case  LAYOUT_LOSSGUARANTEEINFOFRAGMENT: {
          if ("layout/loss_guarantee_info_fragment_0".equals(tag)) {
            return new LossGuaranteeInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loss_guarantee_info_fragment is invalid. Received: " + tag);
        }
        // Number 34. Case 33 is absent from this switch, so an active ticket layout id passed to
        // this overload leaves the switch and gets null.
        case  LAYOUT_COMPONENTBINARYSELECTORDETAILS: {
          if ("layout/component_binary_selector_details_0".equals(tag)) {
            return new ComponentBinarySelectorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_binary_selector_details is invalid. Received: " + tag);
        }
        // Number 35, the checkout ticket header. It is separate from the ticket header component,
        // 41, and each has its own tag.
        case  LAYOUT_COMPONENTCHECKOUTTICKETHEADER: {
          if ("layout/component_checkout_ticket_header_0".equals(tag)) {
            return new ComponentCheckoutTicketHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_checkout_ticket_header is invalid. Received: " + tag);
        }
        // Number 38. Numbers 36 and 37, the dormant and expired ticket layouts, are skipped here
        // for the same reason as 33.
        case  LAYOUT_COMPONENTSTEPPERDETAILS: {
          if ("layout/component_stepper_details_0".equals(tag)) {
            return new ComponentStepperDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_stepper_details is invalid. Received: " + tag);
        }
        // Numbers 39 to 41 are the ticket content, footer and header components; each name is
        // checked in full, so the checkout ticket footer and header tags (3 and 35) never match
        // them.
        case  LAYOUT_COMPONENTTICKETCONTENT: {
          if ("layout/component_ticket_content_0".equals(tag)) {
            return new ComponentTicketContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_ticket_content is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTICKETFOOTER: {
          if ("layout/component_ticket_footer_0".equals(tag)) {
            return new ComponentTicketFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_ticket_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTICKETHEADER: {
          if ("layout/component_ticket_header_0".equals(tag)) {
            return new ComponentTicketHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_ticket_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVAILABLETICKETS: {
          if ("layout/fragment_available_tickets_0".equals(tag)) {
            return new FragmentAvailableTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_available_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKIDAUTHENTICATION: {
          if ("layout/fragment_bank_id_authentication_0".equals(tag)) {
            return new FragmentBankIdAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_id_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYTICKETS: {
          if ("layout/fragment_buy_tickets_0".equals(tag)) {
            return new FragmentBuyTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_tickets is invalid. Received: " + tag);
        }
        // Number 45, the checkout fragment. The checkout item, body, footer and header layouts
        // have their own numbers, 16, 2, 3 and 35, and their own cases.
        case  LAYOUT_FRAGMENTCHECKOUT: {
          if ("layout/fragment_checkout_0".equals(tag)) {
            return new FragmentCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFETCHTICKETFAILED: {
          if ("layout/fragment_fetch_ticket_failed_0".equals(tag)) {
            return new FragmentFetchTicketFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fetch_ticket_failed is invalid. Received: " + tag);
        }
        // Number 47, the login selector fragment; the login success layout is number 9 with its
        // own tag.
        case  LAYOUT_FRAGMENTLOGINSELECTOR: {
          if ("layout/fragment_login_selector_0".equals(tag)) {
            return new FragmentLoginSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECREATETICKET: {
          if ("layout/fragment_recreate_ticket_0".equals(tag)) {
            return new FragmentRecreateTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recreate_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERTRAVELCARD: {
          if ("layout/fragment_register_travel_card_0".equals(tag)) {
            return new FragmentRegisterTravelCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_travel_card is invalid. Received: " + tag);
        }
        // Numbers 50 to 53 share the fragment_ticket prefix. Because equals compares the full tag,
        // this case rejects the container, item and start tags, which are handled by the three
        // cases after it.
        case  LAYOUT_FRAGMENTTICKET: {
          if ("layout/fragment_ticket_0".equals(tag)) {
            return new FragmentTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETCONTAINER: {
          if ("layout/fragment_ticket_container_0".equals(tag)) {
            return new FragmentTicketContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETITEM: {
          if ("layout/fragment_ticket_item_0".equals(tag)) {
            return new FragmentTicketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETSTART: {
          if ("layout/fragment_ticket_start_0".equals(tag)) {
            return new FragmentTicketStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_start is invalid. Received: " + tag);
        }
        // Numbers 54 and 55, the travel card intro and the travel card purchase start layouts, are
        // checked separately from fragment_travel_card, 63, whose shorter tag matches neither of
        // them.
        case  LAYOUT_FRAGMENTTRAVELCARDINTRO: {
          if ("layout/fragment_travel_card_intro_0".equals(tag)) {
            return new FragmentTravelCardIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_card_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELCARDPURCHASESTART: {
          if ("layout/fragment_travel_card_purchase_start_0".equals(tag)) {
            return new FragmentTravelCardPurchaseStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_card_purchase_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASECONFIRMATIONINFO: {
          if ("layout/item_purchase_confirmation_info_0".equals(tag)) {
            return new ItemPurchaseConfirmationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_confirmation_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETCARD: {
          if ("layout/item_ticket_card_0".equals(tag)) {
            return new ItemTicketCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_card is invalid. Received: " + tag);
        }
        // Number 58, more_tickets_fragment, is one of the layouts whose name ends in fragment
        // instead of starting with it; its tag still has the form layout/name_0 like the others.
        case  LAYOUT_MORETICKETSFRAGMENT: {
          if ("layout/more_tickets_fragment_0".equals(tag)) {
            return new MoreTicketsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_tickets_fragment is invalid. Received: " + tag);
        }
        // Numbers 59 to 61 are the travel card product, purchase confirmation and purchase method
        // layouts, each accepting only its own tag.
        case  LAYOUT_TRAVELCARDPRODUCTFRAGMENT: {
          if ("layout/travel_card_product_fragment_0".equals(tag)) {
            return new TravelCardProductFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for travel_card_product_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAVELCARDPURCHASECONFIRMATIONFRAGMENT: {
          if ("layout/travel_card_purchase_confirmation_fragment_0".equals(tag)) {
            return new TravelCardPurchaseConfirmationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for travel_card_purchase_confirmation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAVELCARDPURCHASEMETHODFRAGMENT: {
          if ("layout/travel_card_purchase_method_fragment_0".equals(tag)) {
            return new TravelCardPurchaseMethodFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for travel_card_purchase_method_fragment is invalid. Received: " + tag);
        }
        // Number 62, fragment_tickets, differs from fragment_ticket, 50, only by the final s, and
        // equals tells the two tags apart.
        case  LAYOUT_FRAGMENTTICKETS: {
          if ("layout/fragment_tickets_0".equals(tag)) {
            return new FragmentTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELCARD: {
          if ("layout/fragment_travel_card_0".equals(tag)) {
            return new FragmentTravelCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_card is invalid. Received: " + tag);
        }
        // Number 64, the ongoing travel card purchase; the ongoing ticket purchase layout is
        // number 13 with a different tag.
        case  LAYOUT_FRAGMENTTRAVELCARDONGOINGPURCHASE: {
          if ("layout/fragment_travel_card_ongoing_purchase_0".equals(tag)) {
            return new FragmentTravelCardOngoingPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_card_ongoing_purchase is invalid. Received: " + tag);
        }
        // Numbers 65 to 70 cover the purchase start, method, other, confirm, confirmation and
        // quick purchase layouts, in that order.
        case  LAYOUT_FRAGMENTPURCHASESTART: {
          if ("layout/fragment_purchase_start_0".equals(tag)) {
            return new FragmentPurchaseStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEMETHOD: {
          if ("layout/fragment_purchase_method_0".equals(tag)) {
            return new FragmentPurchaseMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEOTHER: {
          if ("layout/fragment_purchase_other_0".equals(tag)) {
            return new FragmentPurchaseOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMPURCHASE: {
          if ("layout/fragment_confirm_purchase_0".equals(tag)) {
            return new FragmentConfirmPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASECONFIRMATION: {
          if ("layout/fragment_purchase_confirmation_0".equals(tag)) {
            return new FragmentPurchaseConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKPURCHASE: {
          if ("layout/fragment_quick_purchase_0".equals(tag)) {
            return new FragmentQuickPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_purchase is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids unknown to this module and for the three layouts 33, 36 and 37, which have
    // no case in the switch above.
    return null;
  }

  /**
   * Binds a layout inflated into an array of root views, reading the tag of the first view only.
   * It has cases only for the active, dormant and expired ticket layouts, and every other number,
   * known or not, ends in null. The active and expired layouts come in a default and an h600dp
   * form, and the folder prefix of the tag decides which binding class is built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload; 0 means the layout is not this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag decides the binding class; the tags of later views are not read
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as in the single-view overload: a known layout whose first root has no tag
        // throws.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Number 33. The default and h600dp tags lead to two different binding classes, and each
        // receives the whole array. For example, where the layout-h600dp resource folder applies
        // (available screen height at least 600dp), that form is inflated and its first root has
        // the tag "layout-h600dp/component_active_ticket_0", so
        // ComponentActiveTicketBindingH600dpImpl is returned.
        case  LAYOUT_COMPONENTACTIVETICKET: {
          if ("layout/component_active_ticket_0".equals(tag)) {
            return new ComponentActiveTicketBindingImpl(component, views);
          }
          if ("layout-h600dp/component_active_ticket_0".equals(tag)) {
            return new ComponentActiveTicketBindingH600dpImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_active_ticket is invalid. Received: " + tag);
        }
        // Number 36, the dormant ticket layout, has only a default-folder tag, so an h600dp tag
        // here throws.
        case  LAYOUT_COMPONENTDORMANTTICKET: {
          if ("layout/component_dormant_ticket_0".equals(tag)) {
            return new ComponentDormantTicketBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_dormant_ticket is invalid. Received: " + tag);
        }
        // Number 37 uses the same two-form check as the active ticket: the default tag is tried
        // first, then the h600dp tag, and anything else throws.
        case  LAYOUT_COMPONENTEXPIREDTICKET: {
          if ("layout/component_expired_ticket_0".equals(tag)) {
            return new ComponentExpiredTicketBindingImpl(component, views);
          }
          if ("layout-h600dp/component_expired_ticket_0".equals(tag)) {
            return new ComponentExpiredTicketBindingH600dpImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_expired_ticket is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for every known number other than 33, 36 and 37, including all
    // the layouts that the single-view overload handles.
    return null;
  }

  /**
   * Gives the R.layout id for a root tag, or 0 when the tag is null or not in InnerLayoutIdLookup.
   * The default and h600dp tags of the active and expired ticket layouts return the same id, so
   * this cannot tell the two forms apart. The first call loads the nested class and fills its
   * table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the table is touched.
    if (tag == null) {
      return 0;
    }
    // A HashMap lookup by the exact tag string; an unknown tag gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the id that was found; 0 stands for no layout, the same value the layout id lookup
    // uses for a miss.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a BR id, such as "viewModel" for 113, or null for an id outside 0 to 114,
   * since SparseArray.get returns null for a missing key. The table is filled on the first use of
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers to consult besides this one: here only the base adapters mapper of the data
   * binding library. A new list is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the BR id to name table in a nested class. Under Java's class initialisation rules it is
   * filled the first time convertBrIdToString touches it, not when DataBinderMapperImpl itself
   * loads. Its keys and names match the constants in BR one for one.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 115 equals the number of entries, ids 0 to 114.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(115);

    static {
      // Id 0 is _all, the id that data binding uses for a change to every property at once.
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
      // Entry 62 keeps the lower-case v of quickPurchaseItemviewModel, so the string is spelled
      // exactly like the BR field name.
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
      // Last entry, 114. An id added to BR needs a matching put here, or convertBrIdToString
      // returns null for it.
      sKeys.put(114, "webLinkViewModel");
    }
  }

  /**
   * Keeps the tag to R.layout id table, filled on the first use by getLayoutId. It has 72 keys for
   * 70 layouts, because the active and expired ticket layouts each have a second, h600dp tag that
   * maps to the same id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 32 is only the starting capacity; HashMap resizes as the 72 puts arrive.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // The keys are the same tag strings that getDataBinder compares against, so for each layout
      // a tag accepted there gives back its R.layout id here.
      sKeys.put("layout/activity_tickets_payment_provider_web_view_0", com.sl.slbiljetter.tickets.R.layout.activity_tickets_payment_provider_web_view);
      sKeys.put("layout/component_checkout_ticket_body_0", com.sl.slbiljetter.tickets.R.layout.component_checkout_ticket_body);
      sKeys.put("layout/component_checkout_ticket_footer_0", com.sl.slbiljetter.tickets.R.layout.component_checkout_ticket_footer);
      sKeys.put("layout/component_payment_type_binary_selector_0", com.sl.slbiljetter.tickets.R.layout.component_payment_type_binary_selector);
      sKeys.put("layout/component_swedbank_info_tickets_0", com.sl.slbiljetter.tickets.R.layout.component_swedbank_info_tickets);
      sKeys.put("layout/fragment_about_tickets_0", com.sl.slbiljetter.tickets.R.layout.fragment_about_tickets);
      sKeys.put("layout/fragment_add_travel_card_manually_0", com.sl.slbiljetter.tickets.R.layout.fragment_add_travel_card_manually);
      sKeys.put("layout/fragment_confirm_loss_guarantee_0", com.sl.slbiljetter.tickets.R.layout.fragment_confirm_loss_guarantee);
      sKeys.put("layout/fragment_login_success_0", com.sl.slbiljetter.tickets.R.layout.fragment_login_success);
      sKeys.put("layout/fragment_loss_guarantee_active_0", com.sl.slbiljetter.tickets.R.layout.fragment_loss_guarantee_active);
      sKeys.put("layout/fragment_payment_error_0", com.sl.slbiljetter.tickets.R.layout.fragment_payment_error);
      sKeys.put("layout/fragment_purchase_history_0", com.sl.slbiljetter.tickets.R.layout.fragment_purchase_history);
      sKeys.put("layout/fragment_purchase_ongoing_0", com.sl.slbiljetter.tickets.R.layout.fragment_purchase_ongoing);
      sKeys.put("layout/fragment_travel_card_scanner_0", com.sl.slbiljetter.tickets.R.layout.fragment_travel_card_scanner);
      sKeys.put("layout/fragment_travel_with_credit_card_ad_0", com.sl.slbiljetter.tickets.R.layout.fragment_travel_with_credit_card_ad);
      sKeys.put("layout/item_checkout_ticket_0", com.sl.slbiljetter.tickets.R.layout.item_checkout_ticket);
      sKeys.put("layout/item_group_ticket_0", com.sl.slbiljetter.tickets.R.layout.item_group_ticket);
      sKeys.put("layout/item_group_ticket_info_0", com.sl.slbiljetter.tickets.R.layout.item_group_ticket_info);
      sKeys.put("layout/item_install_swish_0", com.sl.slbiljetter.tickets.R.layout.item_install_swish);
      sKeys.put("layout/item_new_saved_card_0", com.sl.slbiljetter.tickets.R.layout.item_new_saved_card);
      sKeys.put("layout/item_no_tickets_on_device_0", com.sl.slbiljetter.tickets.R.layout.item_no_tickets_on_device);
      sKeys.put("layout/item_payment_selector_0", com.sl.slbiljetter.tickets.R.layout.item_payment_selector);
      sKeys.put("layout/item_primary_button_0", com.sl.slbiljetter.tickets.R.layout.item_primary_button);
      sKeys.put("layout/item_purchase_confirmation_0", com.sl.slbiljetter.tickets.R.layout.item_purchase_confirmation);
      sKeys.put("layout/item_quick_purchase_ticket_0", com.sl.slbiljetter.tickets.R.layout.item_quick_purchase_ticket);
      sKeys.put("layout/item_register_card_0", com.sl.slbiljetter.tickets.R.layout.item_register_card);
      sKeys.put("layout/item_swedbank_pay_info_0", com.sl.slbiljetter.tickets.R.layout.item_swedbank_pay_info);
      sKeys.put("layout/item_ticket_0", com.sl.slbiljetter.tickets.R.layout.item_ticket);
      sKeys.put("layout/item_ticket_category_carousel_button_0", com.sl.slbiljetter.tickets.R.layout.item_ticket_category_carousel_button);
      sKeys.put("layout/item_ticket_headline_0", com.sl.slbiljetter.tickets.R.layout.item_ticket_headline);
      sKeys.put("layout/item_ticket_link_0", com.sl.slbiljetter.tickets.R.layout.item_ticket_link);
      sKeys.put("layout/loss_guarantee_info_fragment_0", com.sl.slbiljetter.tickets.R.layout.loss_guarantee_info_fragment);
      // Default tag of the active ticket layout; its h600dp tag is added at the end of this block.
      sKeys.put("layout/component_active_ticket_0", com.sl.slbiljetter.tickets.R.layout.component_active_ticket);
      sKeys.put("layout/component_binary_selector_details_0", com.sl.slbiljetter.tickets.R.layout.component_binary_selector_details);
      sKeys.put("layout/component_checkout_ticket_header_0", com.sl.slbiljetter.tickets.R.layout.component_checkout_ticket_header);
      sKeys.put("layout/component_dormant_ticket_0", com.sl.slbiljetter.tickets.R.layout.component_dormant_ticket);
      sKeys.put("layout/component_expired_ticket_0", com.sl.slbiljetter.tickets.R.layout.component_expired_ticket);
      sKeys.put("layout/component_stepper_details_0", com.sl.slbiljetter.tickets.R.layout.component_stepper_details);
      sKeys.put("layout/component_ticket_content_0", com.sl.slbiljetter.tickets.R.layout.component_ticket_content);
      sKeys.put("layout/component_ticket_footer_0", com.sl.slbiljetter.tickets.R.layout.component_ticket_footer);
      sKeys.put("layout/component_ticket_header_0", com.sl.slbiljetter.tickets.R.layout.component_ticket_header);
      sKeys.put("layout/fragment_available_tickets_0", com.sl.slbiljetter.tickets.R.layout.fragment_available_tickets);
      sKeys.put("layout/fragment_bank_id_authentication_0", com.sl.slbiljetter.tickets.R.layout.fragment_bank_id_authentication);
      sKeys.put("layout/fragment_buy_tickets_0", com.sl.slbiljetter.tickets.R.layout.fragment_buy_tickets);
      sKeys.put("layout/fragment_checkout_0", com.sl.slbiljetter.tickets.R.layout.fragment_checkout);
      sKeys.put("layout/fragment_fetch_ticket_failed_0", com.sl.slbiljetter.tickets.R.layout.fragment_fetch_ticket_failed);
      sKeys.put("layout/fragment_login_selector_0", com.sl.slbiljetter.tickets.R.layout.fragment_login_selector);
      sKeys.put("layout/fragment_recreate_ticket_0", com.sl.slbiljetter.tickets.R.layout.fragment_recreate_ticket);
      sKeys.put("layout/fragment_register_travel_card_0", com.sl.slbiljetter.tickets.R.layout.fragment_register_travel_card);
      sKeys.put("layout/fragment_ticket_0", com.sl.slbiljetter.tickets.R.layout.fragment_ticket);
      sKeys.put("layout/fragment_ticket_container_0", com.sl.slbiljetter.tickets.R.layout.fragment_ticket_container);
      sKeys.put("layout/fragment_ticket_item_0", com.sl.slbiljetter.tickets.R.layout.fragment_ticket_item);
      sKeys.put("layout/fragment_ticket_start_0", com.sl.slbiljetter.tickets.R.layout.fragment_ticket_start);
      sKeys.put("layout/fragment_travel_card_intro_0", com.sl.slbiljetter.tickets.R.layout.fragment_travel_card_intro);
      sKeys.put("layout/fragment_travel_card_purchase_start_0", com.sl.slbiljetter.tickets.R.layout.fragment_travel_card_purchase_start);
      sKeys.put("layout/item_purchase_confirmation_info_0", com.sl.slbiljetter.tickets.R.layout.item_purchase_confirmation_info);
      sKeys.put("layout/item_ticket_card_0", com.sl.slbiljetter.tickets.R.layout.item_ticket_card);
      sKeys.put("layout/more_tickets_fragment_0", com.sl.slbiljetter.tickets.R.layout.more_tickets_fragment);
      sKeys.put("layout/travel_card_product_fragment_0", com.sl.slbiljetter.tickets.R.layout.travel_card_product_fragment);
      sKeys.put("layout/travel_card_purchase_confirmation_fragment_0", com.sl.slbiljetter.tickets.R.layout.travel_card_purchase_confirmation_fragment);
      sKeys.put("layout/travel_card_purchase_method_fragment_0", com.sl.slbiljetter.tickets.R.layout.travel_card_purchase_method_fragment);
      sKeys.put("layout/fragment_tickets_0", com.sl.slbiljetter.tickets.R.layout.fragment_tickets);
      sKeys.put("layout/fragment_travel_card_0", com.sl.slbiljetter.tickets.R.layout.fragment_travel_card);
      sKeys.put("layout/fragment_travel_card_ongoing_purchase_0", com.sl.slbiljetter.tickets.R.layout.fragment_travel_card_ongoing_purchase);
      sKeys.put("layout/fragment_purchase_start_0", com.sl.slbiljetter.tickets.R.layout.fragment_purchase_start);
      sKeys.put("layout/fragment_purchase_method_0", com.sl.slbiljetter.tickets.R.layout.fragment_purchase_method);
      sKeys.put("layout/fragment_purchase_other_0", com.sl.slbiljetter.tickets.R.layout.fragment_purchase_other);
      sKeys.put("layout/fragment_confirm_purchase_0", com.sl.slbiljetter.tickets.R.layout.fragment_confirm_purchase);
      sKeys.put("layout/fragment_purchase_confirmation_0", com.sl.slbiljetter.tickets.R.layout.fragment_purchase_confirmation);
      // Last default-folder entry; the two h600dp tags follow it.
      sKeys.put("layout/fragment_quick_purchase_0", com.sl.slbiljetter.tickets.R.layout.fragment_quick_purchase);
      // Maps the h600dp tag of the expired ticket layout to the same R.layout id as its default
      // tag. getLayoutId therefore reports one layout for both forms, while getDataBinder builds
      // different classes for them.
      sKeys.put("layout-h600dp/component_expired_ticket_0", com.sl.slbiljetter.tickets.R.layout.component_expired_ticket);
      // The same pairing for the active ticket layout: its h600dp tag resolves to
      // R.layout.component_active_ticket, as its default tag does.
      sKeys.put("layout-h600dp/component_active_ticket_0", com.sl.slbiljetter.tickets.R.layout.component_active_ticket);
    }
  }
}
