/*
 * Picks the binding class for each of this module's 45 layouts, turns view tags back into layout
 * ids, and maps binding ids to property names. getDataBinder first looks the caller's layout id up
 * in INTERNAL_LAYOUT_ID_LOOKUP to get a local constant from 1 to 45. A switch on that constant
 * then checks that the root view's tag is exactly the expected "layout/<name>_0" string before it
 * wraps the view in the matching binding. getLayoutId works the other way, from such a tag to the
 * layout id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables
 * are static, filled once in static initializers, and only read afterwards.
 */
package com.sl.slbiljetter.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.commons.databinding.ComponentPageHeaderBindingImpl;
import com.sl.slbiljetter.commons.databinding.ComponentToolbarBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemButtonBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemButtonNoBgBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemCardTextBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemDeviationsInfoBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemDoubleTitleAndSubtitleBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemDoubleTitleListItemBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemEditTextBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemExtendedLinkBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemFrame558BindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemHairlineDividerBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemHeaderBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemHorizontalTicketCarrouselBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemIconInfoBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemIconTextDarkBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemIconTitleEndLabelBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemIconTitleEndLabelIconBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemIconTitleIconBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemIconTitleSubtitleBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemLeftLabelSubLabelRightTopAlignIconBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemListEditTextSmallBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemListSmallBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemRealtimeStopBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemRealtimeVehicleBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemRecyclerHeadingBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemRecyclerViewSectionHeaderBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemRoundedCornersIconTextBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemRoundedCornersTextBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemRoundedCornersYellowCenteredTextBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemSectionHeaderBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemSwitchBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemSwitchIconBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemSwitchOldBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemTextBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemTextBlockBodySBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemTextInputListItemBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemTitleAndExpandableInfoBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemTitleIconBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemTitleSubtitleBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemTitleSubtitleEndLabelBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemToggleListItemBindingImpl;
import com.sl.slbiljetter.commons.databinding.ItemWebLinkBindingImpl;
import com.sl.slbiljetter.commons.databinding.RecyclerviewItemFavoriteSearchBindingImpl;
import com.sl.slbiljetter.commons.databinding.TooltipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and overrides its lookup methods. It has no instance
 * fields, so every instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 45 with no gaps, and none is 0. SparseIntArray.get returns 0 for
   * an id it does not hold, and getDataBinder reads 0 as "not a layout of this mapper". Adding a
   * layout takes four steps: a new constant, a put in the static block below, a switch case in
   * getDataBinder, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_COMPONENTPAGEHEADER = 1;

  private static final int LAYOUT_COMPONENTTOOLBAR = 2;

  private static final int LAYOUT_ITEMBUTTON = 3;

  private static final int LAYOUT_ITEMBUTTONNOBG = 4;

  private static final int LAYOUT_ITEMCARDTEXT = 5;

  private static final int LAYOUT_ITEMDEVIATIONSINFO = 6;

  private static final int LAYOUT_ITEMDOUBLETITLEANDSUBTITLE = 7;

  private static final int LAYOUT_ITEMDOUBLETITLELISTITEM = 8;

  private static final int LAYOUT_ITEMEDITTEXT = 9;

  private static final int LAYOUT_ITEMEXTENDEDLINK = 10;

  private static final int LAYOUT_ITEMFRAME558 = 11;

  private static final int LAYOUT_ITEMHAIRLINEDIVIDER = 12;

  private static final int LAYOUT_ITEMHEADER = 13;

  private static final int LAYOUT_ITEMHORIZONTALTICKETCARROUSEL = 14;

  private static final int LAYOUT_ITEMICONINFO = 15;

  private static final int LAYOUT_ITEMICONTEXTDARK = 16;

  private static final int LAYOUT_ITEMICONTITLEENDLABEL = 17;

  private static final int LAYOUT_ITEMICONTITLEENDLABELICON = 18;

  private static final int LAYOUT_ITEMICONTITLEICON = 19;

  private static final int LAYOUT_ITEMICONTITLESUBTITLE = 20;

  private static final int LAYOUT_ITEMLEFTLABELSUBLABELRIGHTTOPALIGNICON = 21;

  private static final int LAYOUT_ITEMLISTEDITTEXTSMALL = 22;

  private static final int LAYOUT_ITEMLISTSMALL = 23;

  private static final int LAYOUT_ITEMREALTIMESTOP = 24;

  private static final int LAYOUT_ITEMREALTIMEVEHICLE = 25;

  private static final int LAYOUT_ITEMRECYCLERHEADING = 26;

  private static final int LAYOUT_ITEMRECYCLERVIEWSECTIONHEADER = 27;

  private static final int LAYOUT_ITEMROUNDEDCORNERSICONTEXT = 28;

  private static final int LAYOUT_ITEMROUNDEDCORNERSTEXT = 29;

  private static final int LAYOUT_ITEMROUNDEDCORNERSYELLOWCENTEREDTEXT = 30;

  private static final int LAYOUT_ITEMSECTIONHEADER = 31;

  private static final int LAYOUT_ITEMSWITCH = 32;

  private static final int LAYOUT_ITEMSWITCHICON = 33;

  private static final int LAYOUT_ITEMSWITCHOLD = 34;

  private static final int LAYOUT_ITEMTEXT = 35;

  private static final int LAYOUT_ITEMTEXTBLOCKBODYS = 36;

  private static final int LAYOUT_ITEMTEXTINPUTLISTITEM = 37;

  private static final int LAYOUT_ITEMTITLEANDEXPANDABLEINFO = 38;

  private static final int LAYOUT_ITEMTITLEICON = 39;

  private static final int LAYOUT_ITEMTITLESUBTITLE = 40;

  private static final int LAYOUT_ITEMTITLESUBTITLEENDLABEL = 41;

  private static final int LAYOUT_ITEMTOGGLELISTITEM = 42;

  private static final int LAYOUT_ITEMWEBLINK = 43;

  private static final int LAYOUT_RECYCLERVIEWITEMFAVORITESEARCH = 44;

  /**
   * The highest constant, 45, equals the number of layouts and the initial capacity of both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. The capacity is only a sizing hint,
   * so adding more entries grows the tables rather than failing.
   */
  private static final int LAYOUT_TOOLTIP = 45;

  /**
   * Maps an R.layout resource id to its local constant. Resource ids are large, scattered ints, so
   * a sparse array holds them instead of an array indexed by id. A key that is missing reads back
   * as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs one layout resource with one constant. A resource left out here is never
    // bound by getDataBinder, even if it has a case below. If two resources shared a constant,
    // both would get the same binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_page_header, LAYOUT_COMPONENTPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_toolbar, LAYOUT_COMPONENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button, LAYOUT_ITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_no_bg, LAYOUT_ITEMBUTTONNOBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_text, LAYOUT_ITEMCARDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deviations_info, LAYOUT_ITEMDEVIATIONSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_double_title_and_subtitle, LAYOUT_ITEMDOUBLETITLEANDSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_double_title_list_item, LAYOUT_ITEMDOUBLETITLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_text, LAYOUT_ITEMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_extended_link, LAYOUT_ITEMEXTENDEDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frame_558, LAYOUT_ITEMFRAME558);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hairline_divider, LAYOUT_ITEMHAIRLINEDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_ticket_carrousel, LAYOUT_ITEMHORIZONTALTICKETCARROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_info, LAYOUT_ITEMICONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_text_dark, LAYOUT_ITEMICONTEXTDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_title_end_label, LAYOUT_ITEMICONTITLEENDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_title_end_label_icon, LAYOUT_ITEMICONTITLEENDLABELICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_title_icon, LAYOUT_ITEMICONTITLEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_title_subtitle, LAYOUT_ITEMICONTITLESUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_label_sub_label_right_top_align_icon, LAYOUT_ITEMLEFTLABELSUBLABELRIGHTTOPALIGNICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_edit_text_small, LAYOUT_ITEMLISTEDITTEXTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_small, LAYOUT_ITEMLISTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_realtime_stop, LAYOUT_ITEMREALTIMESTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_realtime_vehicle, LAYOUT_ITEMREALTIMEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_heading, LAYOUT_ITEMRECYCLERHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_view_section_header, LAYOUT_ITEMRECYCLERVIEWSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rounded_corners_icon_text, LAYOUT_ITEMROUNDEDCORNERSICONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rounded_corners_text, LAYOUT_ITEMROUNDEDCORNERSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rounded_corners_yellow_centered_text, LAYOUT_ITEMROUNDEDCORNERSYELLOWCENTEREDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_header, LAYOUT_ITEMSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch, LAYOUT_ITEMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_icon, LAYOUT_ITEMSWITCHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_old, LAYOUT_ITEMSWITCHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_block_body_s, LAYOUT_ITEMTEXTBLOCKBODYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_input_list_item, LAYOUT_ITEMTEXTINPUTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_and_expandable_info, LAYOUT_ITEMTITLEANDEXPANDABLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_icon, LAYOUT_ITEMTITLEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_subtitle, LAYOUT_ITEMTITLESUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_subtitle_end_label, LAYOUT_ITEMTITLESUBTITLEENDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toggle_list_item, LAYOUT_ITEMTOGGLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_web_link, LAYOUT_ITEMWEBLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_item_favorite_search, LAYOUT_RECYCLERVIEWITEMFAVORITESEARCH);
    // The last put fills the table to 45 entries, one for each constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip, LAYOUT_TOOLTIP);
  }

  /**
   * Wraps a root view that was already inflated from layoutId in its binding. This method does no
   * inflation. An unknown layoutId returns null, meaning this mapper has no binding for it. For a
   * known layout, a null tag or a wrong tag throws instead of returning null, so a mismatch
   * between view and layout fails loudly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_button gives 3 (LAYOUT_ITEMBUTTON). A layout id that is not in the
    // table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This guard relies on every stored constant being positive. The tag is read only for layouts
    // this mapper knows, so views of other layouts are never inspected.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws a RuntimeException before any case is reached, for every known layout,
      // so no case needs its own null check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals, so the tag must be a String with exactly
      // the expected text. An Integer tag, or a string with another suffix such as "_1", fails the
      // match. Every constant from 1 to 45 has a case here, so a positive value always returns or
      // throws inside the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTPAGEHEADER: {
          // The literal is on the left of equals, so the comparison never dereferences the tag.
          // The tag is also known to be non-null at this point.
          if ("layout/component_page_header_0".equals(tag)) {
            // The optional DataBindingComponent and the root view go to the binding constructor
            // unchanged. Each successful call builds a new binding object.
            return new ComponentPageHeaderBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names a different layout. Example:
          // layoutId is R.layout.component_page_header but the tag is "layout/item_button_0". The
          // message includes the received tag to help diagnose the mismatch.
          throw new IllegalArgumentException("The tag for component_page_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTOOLBAR: {
          if ("layout/component_toolbar_0".equals(tag)) {
            return new ComponentToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTON: {
          if ("layout/item_button_0".equals(tag)) {
            return new ItemButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTONNOBG: {
          if ("layout/item_button_no_bg_0".equals(tag)) {
            return new ItemButtonNoBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button_no_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDTEXT: {
          if ("layout/item_card_text_0".equals(tag)) {
            return new ItemCardTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVIATIONSINFO: {
          if ("layout/item_deviations_info_0".equals(tag)) {
            return new ItemDeviationsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deviations_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOUBLETITLEANDSUBTITLE: {
          if ("layout/item_double_title_and_subtitle_0".equals(tag)) {
            return new ItemDoubleTitleAndSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_double_title_and_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOUBLETITLELISTITEM: {
          if ("layout/item_double_title_list_item_0".equals(tag)) {
            return new ItemDoubleTitleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_double_title_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITTEXT: {
          if ("layout/item_edit_text_0".equals(tag)) {
            return new ItemEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXTENDEDLINK: {
          if ("layout/item_extended_link_0".equals(tag)) {
            return new ItemExtendedLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extended_link is invalid. Received: " + tag);
        }
        // The digits belong to the resource name and must appear in the tag, so the only accepted
        // string is "layout/item_frame_558_0".
        case  LAYOUT_ITEMFRAME558: {
          if ("layout/item_frame_558_0".equals(tag)) {
            return new ItemFrame558BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_frame_558 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHAIRLINEDIVIDER: {
          if ("layout/item_hairline_divider_0".equals(tag)) {
            return new ItemHairlineDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hairline_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALTICKETCARROUSEL: {
          if ("layout/item_horizontal_ticket_carrousel_0".equals(tag)) {
            return new ItemHorizontalTicketCarrouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_ticket_carrousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICONINFO: {
          if ("layout/item_icon_info_0".equals(tag)) {
            return new ItemIconInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICONTEXTDARK: {
          if ("layout/item_icon_text_dark_0".equals(tag)) {
            return new ItemIconTextDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_text_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICONTITLEENDLABEL: {
          if ("layout/item_icon_title_end_label_0".equals(tag)) {
            return new ItemIconTitleEndLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_title_end_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICONTITLEENDLABELICON: {
          if ("layout/item_icon_title_end_label_icon_0".equals(tag)) {
            return new ItemIconTitleEndLabelIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_title_end_label_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICONTITLEICON: {
          if ("layout/item_icon_title_icon_0".equals(tag)) {
            return new ItemIconTitleIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_title_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICONTITLESUBTITLE: {
          if ("layout/item_icon_title_subtitle_0".equals(tag)) {
            return new ItemIconTitleSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_title_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEFTLABELSUBLABELRIGHTTOPALIGNICON: {
          if ("layout/item_left_label_sub_label_right_top_align_icon_0".equals(tag)) {
            return new ItemLeftLabelSubLabelRightTopAlignIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_left_label_sub_label_right_top_align_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTEDITTEXTSMALL: {
          if ("layout/item_list_edit_text_small_0".equals(tag)) {
            return new ItemListEditTextSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_edit_text_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSMALL: {
          if ("layout/item_list_small_0".equals(tag)) {
            return new ItemListSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREALTIMESTOP: {
          if ("layout/item_realtime_stop_0".equals(tag)) {
            return new ItemRealtimeStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_realtime_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREALTIMEVEHICLE: {
          if ("layout/item_realtime_vehicle_0".equals(tag)) {
            return new ItemRealtimeVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_realtime_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERHEADING: {
          if ("layout/item_recycler_heading_0".equals(tag)) {
            return new ItemRecyclerHeadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_heading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERVIEWSECTIONHEADER: {
          if ("layout/item_recycler_view_section_header_0".equals(tag)) {
            return new ItemRecyclerViewSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_view_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUNDEDCORNERSICONTEXT: {
          if ("layout/item_rounded_corners_icon_text_0".equals(tag)) {
            return new ItemRoundedCornersIconTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rounded_corners_icon_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUNDEDCORNERSTEXT: {
          if ("layout/item_rounded_corners_text_0".equals(tag)) {
            return new ItemRoundedCornersTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rounded_corners_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUNDEDCORNERSYELLOWCENTEREDTEXT: {
          if ("layout/item_rounded_corners_yellow_centered_text_0".equals(tag)) {
            return new ItemRoundedCornersYellowCenteredTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rounded_corners_yellow_centered_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONHEADER: {
          if ("layout/item_section_header_0".equals(tag)) {
            return new ItemSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_header is invalid. Received: " + tag);
        }
        // Because equals needs an exact match, "layout/item_switch_icon_0" does not match here
        // even though it starts with the same text. It only matches in the LAYOUT_ITEMSWITCHICON
        // case.
        case  LAYOUT_ITEMSWITCH: {
          if ("layout/item_switch_0".equals(tag)) {
            return new ItemSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWITCHICON: {
          if ("layout/item_switch_icon_0".equals(tag)) {
            return new ItemSwitchIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_icon is invalid. Received: " + tag);
        }
        // This is a separate layout from item_switch. If a view tagged "layout/item_switch_0" is
        // passed with R.layout.item_switch_old, this case throws rather than building
        // ItemSwitchBindingImpl.
        case  LAYOUT_ITEMSWITCHOLD: {
          if ("layout/item_switch_old_0".equals(tag)) {
            return new ItemSwitchOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTBLOCKBODYS: {
          if ("layout/item_text_block_body_s_0".equals(tag)) {
            return new ItemTextBlockBodySBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_block_body_s is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTINPUTLISTITEM: {
          if ("layout/item_text_input_list_item_0".equals(tag)) {
            return new ItemTextInputListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_input_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEANDEXPANDABLEINFO: {
          if ("layout/item_title_and_expandable_info_0".equals(tag)) {
            return new ItemTitleAndExpandableInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_and_expandable_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEICON: {
          if ("layout/item_title_icon_0".equals(tag)) {
            return new ItemTitleIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLESUBTITLE: {
          if ("layout/item_title_subtitle_0".equals(tag)) {
            return new ItemTitleSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLESUBTITLEENDLABEL: {
          if ("layout/item_title_subtitle_end_label_0".equals(tag)) {
            return new ItemTitleSubtitleEndLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_subtitle_end_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOGGLELISTITEM: {
          if ("layout/item_toggle_list_item_0".equals(tag)) {
            return new ItemToggleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toggle_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBLINK: {
          if ("layout/item_web_link_0".equals(tag)) {
            return new ItemWebLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_web_link is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWITEMFAVORITESEARCH: {
          if ("layout/recyclerview_item_favorite_search_0".equals(tag)) {
            return new RecyclerviewItemFavoriteSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_item_favorite_search is invalid. Received: " + tag);
        }
        // LAYOUT_TOOLTIP, 45, is the last case. A new layout would take constant 46 and add its
        // case after this one.
        case  LAYOUT_TOOLTIP: {
          if ("layout/tooltip_0".equals(tag)) {
            return new TooltipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tooltip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known layout has
    // already returned a binding or thrown above.
    return null;
  }

  /**
   * The variant for a layout that gives several root views. A null or empty array returns null
   * before any lookup. For a known layout only views[0] is checked, and a null tag there throws.
   * Otherwise the method returns null for every layout, known or not, because this mapper has no
   * multi-view cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check runs before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Uses the same null-tag rule and message as the single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, turning a tag such as "layout/item_text_0" into
   * R.layout.item_text. Null and unknown tags both give 0, the same "not found" value that
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here on null means InnerLayoutIdLookup is not touched, so its table is not built
    // for a null tag.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers. The null check comes before unboxing because returning a null
    // Integer as an int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding id into its property name: 43 gives "title" and 0 gives "_all". An id outside
   * 0 to 50 gives null, as SparseArray.get does for a missing key. Unlike getLayoutId, there is no
   * fallback value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. Each call creates a new list holding a new
   * instance of the androidx base adapters mapper, with capacity 1 for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because the listed class has the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the binding-id-to-name table in a nested class. Java initializes a nested class on first
   * use of its static field, so the table is filled on the first convertBrIdToString call, not
   * when DataBinderMapperImpl loads. Ids run from 0 to 50 with no gaps.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 51 matches ids 0 through 50, one entry each.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Id 0 is "_all" and comes first. The names for ids 1 to 50 follow in case-sensitive
      // alphabetical order, so a new name would shift the ids of every name sorted after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundColor");
      sKeys.put(2, "buttonItemViewModel");
      sKeys.put(3, "buttonNoBgItemViewModel");
      sKeys.put(4, "cardTextViewModel");
      sKeys.put(5, "contentDescription");
      sKeys.put(6, "deviationViewModel");
      sKeys.put(7, "doubleTitleAndSubtitleViewModel");
      sKeys.put(8, "doubleTitleViewModel");
      sKeys.put(9, "editTextItemViewModel");
      sKeys.put(10, "extendedLinkItemViewModel");
      sKeys.put(11, "frame558Item");
      sKeys.put(12, "hairLineDividerItem");
      sKeys.put(13, "headerItemViewModel");
      sKeys.put(14, "horizontalCarouselViewModel");
      sKeys.put(15, "iconInfoViewModel");
      sKeys.put(16, "iconTitleEndLabelIconItemViewModel");
      sKeys.put(17, "iconTitleEndLabelItemViewModel");
      sKeys.put(18, "iconTitleIconViewModel");
      sKeys.put(19, "iconTitleSubtitleViewModel");
      sKeys.put(20, "itemIconTextDarkViewModel");
      sKeys.put(21, "leftLabelSubLabelRightTopAlignIconViewModel");
      sKeys.put(22, "location");
      sKeys.put(23, "menuListener");
      sKeys.put(24, "menuRes");
      sKeys.put(25, "navigationListener");
      sKeys.put(26, "realTimeStopItemViewModel");
      sKeys.put(27, "realTimeStopVehicleIconViewModel");
      sKeys.put(28, "recyclerHeadingViewModel");
      sKeys.put(29, "recyclerViewSectionHeaderViewModel");
      sKeys.put(30, "roundedCornersIconTextViewModel");
      sKeys.put(31, "roundedCornersTextViewModel");
      sKeys.put(32, "roundedCornersYellowCenteredTextItemViewModel");
      sKeys.put(33, "sectionHeaderItemViewModel");
      sKeys.put(34, "showNavigateUp");
      sKeys.put(35, "smallItemTextViewModel");
      sKeys.put(36, "smallItemViewModel");
      sKeys.put(37, "switchIconItemViewModel");
      sKeys.put(38, "switchItemOldViewModel");
      sKeys.put(39, "switchItemViewModel");
      sKeys.put(40, "textBlockBodySItemViewModel");
      sKeys.put(41, "textInputViewModel");
      sKeys.put(42, "textItemViewModel");
      sKeys.put(43, "title");
      sKeys.put(44, "titleAndExpandableInfoItemViewModel");
      sKeys.put(45, "titleIconViewModel");
      sKeys.put(46, "titleSubtitleEndLabelViewModel");
      sKeys.put(47, "titleSubtitleViewModel");
      sKeys.put(48, "toggleViewModel");
      sKeys.put(49, "toolbarContentDescription");
      sKeys.put(50, "webLinkViewModel");
    }
  }

  /**
   * The tag-to-layout-id table, the inverse of the tag checks in getDataBinder. Each key must be
   * exactly the string a case there compares against, or getLayoutId and getDataBinder disagree
   * about a layout. Like InnerBrLookup, it is filled on first use: the first getLayoutId call with
   * a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys need a HashMap rather than a sparse array. Values are boxed R.layout ids, and
     * the capacity of 45 matches the number of layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Every key has the form "layout/<resource name>_0". Each of the 45 layouts has exactly one
      // key here.
      sKeys.put("layout/component_page_header_0", R.layout.component_page_header);
      sKeys.put("layout/component_toolbar_0", R.layout.component_toolbar);
      sKeys.put("layout/item_button_0", R.layout.item_button);
      sKeys.put("layout/item_button_no_bg_0", R.layout.item_button_no_bg);
      sKeys.put("layout/item_card_text_0", R.layout.item_card_text);
      sKeys.put("layout/item_deviations_info_0", R.layout.item_deviations_info);
      sKeys.put("layout/item_double_title_and_subtitle_0", R.layout.item_double_title_and_subtitle);
      sKeys.put("layout/item_double_title_list_item_0", R.layout.item_double_title_list_item);
      sKeys.put("layout/item_edit_text_0", R.layout.item_edit_text);
      sKeys.put("layout/item_extended_link_0", R.layout.item_extended_link);
      sKeys.put("layout/item_frame_558_0", R.layout.item_frame_558);
      sKeys.put("layout/item_hairline_divider_0", R.layout.item_hairline_divider);
      sKeys.put("layout/item_header_0", R.layout.item_header);
      sKeys.put("layout/item_horizontal_ticket_carrousel_0", R.layout.item_horizontal_ticket_carrousel);
      sKeys.put("layout/item_icon_info_0", R.layout.item_icon_info);
      sKeys.put("layout/item_icon_text_dark_0", R.layout.item_icon_text_dark);
      sKeys.put("layout/item_icon_title_end_label_0", R.layout.item_icon_title_end_label);
      sKeys.put("layout/item_icon_title_end_label_icon_0", R.layout.item_icon_title_end_label_icon);
      sKeys.put("layout/item_icon_title_icon_0", R.layout.item_icon_title_icon);
      sKeys.put("layout/item_icon_title_subtitle_0", R.layout.item_icon_title_subtitle);
      sKeys.put("layout/item_left_label_sub_label_right_top_align_icon_0", R.layout.item_left_label_sub_label_right_top_align_icon);
      sKeys.put("layout/item_list_edit_text_small_0", R.layout.item_list_edit_text_small);
      sKeys.put("layout/item_list_small_0", R.layout.item_list_small);
      sKeys.put("layout/item_realtime_stop_0", R.layout.item_realtime_stop);
      sKeys.put("layout/item_realtime_vehicle_0", R.layout.item_realtime_vehicle);
      sKeys.put("layout/item_recycler_heading_0", R.layout.item_recycler_heading);
      sKeys.put("layout/item_recycler_view_section_header_0", R.layout.item_recycler_view_section_header);
      sKeys.put("layout/item_rounded_corners_icon_text_0", R.layout.item_rounded_corners_icon_text);
      sKeys.put("layout/item_rounded_corners_text_0", R.layout.item_rounded_corners_text);
      sKeys.put("layout/item_rounded_corners_yellow_centered_text_0", R.layout.item_rounded_corners_yellow_centered_text);
      sKeys.put("layout/item_section_header_0", R.layout.item_section_header);
      sKeys.put("layout/item_switch_0", R.layout.item_switch);
      sKeys.put("layout/item_switch_icon_0", R.layout.item_switch_icon);
      sKeys.put("layout/item_switch_old_0", R.layout.item_switch_old);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/item_text_block_body_s_0", R.layout.item_text_block_body_s);
      sKeys.put("layout/item_text_input_list_item_0", R.layout.item_text_input_list_item);
      sKeys.put("layout/item_title_and_expandable_info_0", R.layout.item_title_and_expandable_info);
      sKeys.put("layout/item_title_icon_0", R.layout.item_title_icon);
      sKeys.put("layout/item_title_subtitle_0", R.layout.item_title_subtitle);
      sKeys.put("layout/item_title_subtitle_end_label_0", R.layout.item_title_subtitle_end_label);
      sKeys.put("layout/item_toggle_list_item_0", R.layout.item_toggle_list_item);
      sKeys.put("layout/item_web_link_0", R.layout.item_web_link);
      sKeys.put("layout/recyclerview_item_favorite_search_0", R.layout.recyclerview_item_favorite_search);
      // The tooltip entry is the 45th. Its key "layout/tooltip_0" is the same string the
      // LAYOUT_TOOLTIP case compares against.
      sKeys.put("layout/tooltip_0", R.layout.tooltip);
    }
  }
}
