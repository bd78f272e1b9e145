/*
 * Integer ids for bindable property and variable names, numbered 0 to 114 in the alphabetical
 * order of the names. Binding code uses these constants to say which property changed or which
 * variable to set. InnerBrLookup in DataBinderMapperImpl maps the same numbers back to the same
 * names, so the two tables must stay in step.
 */
package com.sl.slbiljetter.more;

/**
 * Ids of the bindable properties and layout variables that data binding observes and sets. One
 * numbering serves every BR class of the app.
 */
public class BR {
  /**
   * By data binding convention, id 0 means that every property of the object changed at once,
   * rather than naming one property.
   */
  public static final int _all = 0;

  /**
   * The ids follow alphabetical order, so adding a name shifts the ids of every name after it;
   * always use the constant, never the number.
   */
  public static final int addAdultAllowed = 1;

  public static final int addDiscountedAllowed = 2;

  public static final int adultPrice = 3;

  public static final int availableTicketsViewModel = 4;

  public static final int backgroundColor = 5;

  public static final int buttonItemViewModel = 6;

  public static final int buttonNoBgItemViewModel = 7;

  public static final int buyTicketsViewModel = 8;

  public static final int buyViewModel = 9;

  public static final int cardTextViewModel = 10;

  public static final int checkoutTicketItemViewModel = 11;

  public static final int checkoutViewModel = 12;

  public static final int choosePaymentTypeItemViewModel = 13;

  public static final int congestionViewModel = 14;

  public static final int contentDescription = 15;

  public static final int dataOwner = 16;

  public static final int departureDividerViewModel = 17;

  public static final int departureFilterViewModel = 18;

  public static final int departureRounderItemViewModel = 19;

  public static final int departureToFromViewModel = 20;

  public static final int departureViewModel = 21;

  public static final int deviationViewModel = 22;

  public static final int discountedPrice = 23;

  public static final int doubleTitleAndSubtitleViewModel = 24;

  public static final int doubleTitleViewModel = 25;

  public static final int editTextItemViewModel = 26;

  public static final int extendedLinkItemViewModel = 27;

  public static final int frame558Item = 28;

  public static final int goneUnless = 29;

  public static final int groupTicketInfoItem = 30;

  public static final int groupTicketItemViewModel = 31;

  public static final int hairLineDividerItem = 32;

  public static final int hasAdultTickets = 33;

  public static final int hasDiscountedTickets = 34;

  public static final int headerItemViewModel = 35;

  public static final int headerViewModel = 36;

  public static final int horizontalCarouselViewModel = 37;

  public static final int iconInfoViewModel = 38;

  public static final int iconTitleEndLabelIconItemViewModel = 39;

  public static final int iconTitleEndLabelItemViewModel = 40;

  public static final int iconTitleIconViewModel = 41;

  public static final int iconTitleInfoItemViewModel = 42;

  public static final int iconTitleSubtitleViewModel = 43;

  public static final int installSwishItemViewModel = 44;

  public static final int itemIconTextDarkViewModel = 45;

  public static final int leftLabelSubLabelRightTopAlignIconViewModel = 46;

  public static final int legItemExtraStopViewModel = 47;

  public static final int legItemGeneralViewModel = 48;

  public static final int legItemViewModel = 49;

  public static final int legItemWalkBikeViewModel = 50;

  public static final int legTransportViewModel = 51;

  /**
   * Plain names such as location and title share this single numbering with the view model names;
   * an id carries only a name, not a type.
   */
  public static final int location = 52;

  public static final int mapItemViewModel = 53;

  public static final int menuListener = 54;

  public static final int menuRes = 55;

  public static final int moreViewModel = 56;

  public static final int navigationListener = 57;

  public static final int numberOfAdults = 58;

  public static final int numberOfDiscounted = 59;

  public static final int payReadableSum = 60;

  public static final int primaryButtonItemViewModel = 61;

  public static final int quickPurchaseItemviewModel = 62;

  public static final int realTimePositionsViewModel = 63;

  public static final int realTimeStopItemViewModel = 64;

  public static final int realTimeStopVehicleIconViewModel = 65;

  public static final int recyclerHeadingViewModel = 66;

  public static final int recyclerViewSectionHeaderViewModel = 67;

  public static final int registerCardItemViewModel = 68;

  public static final int roundedCornersIconTextViewModel = 69;

  public static final int roundedCornersTextViewModel = 70;

  public static final int roundedCornersYellowCenteredTextItemViewModel = 71;

  public static final int savedCardItemViewModel = 72;

  public static final int sectionHeaderItemViewModel = 73;

  public static final int securityItemViewModel = 74;

  public static final int showNavigateUp = 75;

  public static final int smallItemTextViewModel = 76;

  public static final int smallItemViewModel = 77;

  public static final int subHeaderViewModel = 78;

  public static final int subtractAdultAllowed = 79;

  public static final int subtractDiscountedAllowed = 80;

  public static final int swedbankPayInfoItemViewModel = 81;

  public static final int switchIconItemViewModel = 82;

  public static final int switchItemOldViewModel = 83;

  public static final int switchItemViewModel = 84;

  public static final int textBlockBodySItemViewModel = 85;

  public static final int textInputViewModel = 86;

  public static final int textItemViewModel = 87;

  public static final int ticketCardViewModel = 88;

  public static final int ticketCategoryCarouselViewModel = 89;

  public static final int ticketFooterViewModel = 90;

  public static final int ticketHeaderViewModel = 91;

  public static final int ticketHeadlineViewModel = 92;

  public static final int ticketItemViewModel = 93;

  public static final int ticketLinkItemViewModel = 94;

  public static final int ticketViewModel = 95;

  /**
   * One id serves every object that has a property called title.
   */
  public static final int title = 96;

  public static final int titleAndExpandableInfoItemViewModel = 97;

  public static final int titleIconViewModel = 98;

  public static final int titleSubtitleEndLabelViewModel = 99;

  public static final int titleSubtitleViewModel = 100;

  public static final int toggleViewModel = 101;

  public static final int toolbarContentDescription = 102;

  public static final int toolbarDescription = 103;

  public static final int toolbarNavigationListener = 104;

  public static final int toolbarTitle = 105;

  public static final int totalNumberOfTravellers = 106;

  public static final int trafficInfoDetailsItemViewModel = 107;

  public static final int trafficInfoHeaderItemViewModel = 108;

  public static final int trafficInfoLinkItemViewModel = 109;

  public static final int travelFilterViewModel = 110;

  public static final int travelViaFilterViewModel = 111;

  public static final int tripSummaryViewModel = 112;

  /**
   * viewModel is a separate id from the more specific view model names around it.
   */
  public static final int viewModel = 113;

  /**
   * The highest id is 114, so the table spans 115 ids, which is the size InnerBrLookup creates its
   * array with.
   */
  public static final int webLinkViewModel = 114;
}
