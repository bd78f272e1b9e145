/*
 * Links the journey module's layouts to their data binding classes and converts between the ids
 * that binding code uses. getDataBinder maps a global R.layout id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and constructs the matching BindingImpl
 * class. getLayoutId goes the other way, from a tag to the R.layout id, via InnerLayoutIdLookup.
 * convertBrIdToString turns a BR id back into its name via InnerBrLookup. Each static table is
 * filled once when its class initializes and is only read afterwards. An id or tag from outside
 * this module yields null or 0 rather than an exception.
 */
package com.sl.slbiljetter.journey;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sl.slbiljetter.journey.databinding.FragmentDeviationsBindingImpl;
import com.sl.slbiljetter.journey.databinding.FragmentFavoriteBindingImpl;
import com.sl.slbiljetter.journey.databinding.ItemCongestionBindingImpl;
import com.sl.slbiljetter.journey.databinding.ItemDepartureDividerBindingImpl;
import com.sl.slbiljetter.journey.databinding.ItemDepartureToFromBindingImpl;
import com.sl.slbiljetter.journey.databinding.ItemDepartureTransportTypeBindingImpl;
import com.sl.slbiljetter.journey.databinding.ItemHeaderSearchTripBindingImpl;
import com.sl.slbiljetter.journey.databinding.ItemLegRouteIntermissionBindingImpl;
import com.sl.slbiljetter.journey.databinding.ItemNextDepartureHeaderBindingImpl;
import com.sl.slbiljetter.journey.databinding.ItemNextDepartureSubHeaderBindingImpl;
import com.sl.slbiljetter.journey.databinding.ItemTrafficInformationDetailsBindingImpl;
import com.sl.slbiljetter.journey.databinding.ItemTrafficInformationHeaderBindingImpl;
import com.sl.slbiljetter.journey.databinding.ItemTrafficInformationLinkBindingImpl;
import com.sl.slbiljetter.journey.databinding.LegItemExtraStopBindingImpl;
import com.sl.slbiljetter.journey.databinding.NextDepartureFragmentItemTimetrackBindingImpl;
import com.sl.slbiljetter.journey.databinding.NextDepartureRoundedHeaderItemBindingImpl;
import com.sl.slbiljetter.journey.databinding.NextDepartureWebLinkItemBindingImpl;
import com.sl.slbiljetter.journey.databinding.ComponentStopTimeBindingImpl;
import com.sl.slbiljetter.journey.databinding.FragmentJourneyMapBindingImpl;
import com.sl.slbiljetter.journey.databinding.FragmentTimeAndDatePickerBindingImpl;
import com.sl.slbiljetter.journey.databinding.FragmentTrafficInformationBindingImpl;
import com.sl.slbiljetter.journey.databinding.ItemLegTransportBindingImpl;
import com.sl.slbiljetter.journey.databinding.LegItemGeneralBindingImpl;
import com.sl.slbiljetter.journey.databinding.LegItemWalkBikeBindingImpl;
import com.sl.slbiljetter.journey.databinding.MapItemBindingImpl;
import com.sl.slbiljetter.journey.databinding.ItemTripSummaryBindingImpl;
import com.sl.slbiljetter.journey.databinding.FragmentRealTimePositionsBindingImpl;
import com.sl.slbiljetter.journey.databinding.SearchDetailsFragmentBindingImpl;
import com.sl.slbiljetter.journey.databinding.FragmentViaExtraTimeFilterBindingImpl;
import com.sl.slbiljetter.journey.databinding.FragmentViaTravelFilterBindingImpl;
import com.sl.slbiljetter.journey.databinding.ItemIconTitleAndInfoBindingImpl;
import com.sl.slbiljetter.journey.databinding.FragmentDeparturesBindingImpl;
import com.sl.slbiljetter.journey.databinding.FragmentTravelFilterBindingImpl;
import com.sl.slbiljetter.journey.databinding.SearchFragmentMapBindingImpl;
import com.sl.slbiljetter.journey.databinding.FragmentSearchTripBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the journey module's layout ids and root tags to the binding classes that are built. The
 * commons mapper, which these layouts include, is added by androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 35 and none is 0, because SparseIntArray.get returns 0 for a key
   * it lacks. getDataBinder reads 0 as "not a layout of this module", so a layout whose constant
   * were 0 could never be bound.
   */
  private static final int LAYOUT_FRAGMENTDEVIATIONS = 1;

  private static final int LAYOUT_FRAGMENTFAVORITE = 2;

  /**
   * Example used below: item_congestion is local number 3, so its switch case is the third one.
   */
  private static final int LAYOUT_ITEMCONGESTION = 3;

  private static final int LAYOUT_ITEMDEPARTUREDIVIDER = 4;

  private static final int LAYOUT_ITEMDEPARTURETOFROM = 5;

  private static final int LAYOUT_ITEMDEPARTURETRANSPORTTYPE = 6;

  private static final int LAYOUT_ITEMHEADERSEARCHTRIP = 7;

  private static final int LAYOUT_ITEMLEGROUTEINTERMISSION = 8;

  private static final int LAYOUT_ITEMNEXTDEPARTUREHEADER = 9;

  private static final int LAYOUT_ITEMNEXTDEPARTURESUBHEADER = 10;

  private static final int LAYOUT_ITEMTRAFFICINFORMATIONDETAILS = 11;

  private static final int LAYOUT_ITEMTRAFFICINFORMATIONHEADER = 12;

  private static final int LAYOUT_ITEMTRAFFICINFORMATIONLINK = 13;

  private static final int LAYOUT_LEGITEMEXTRASTOP = 14;

  private static final int LAYOUT_NEXTDEPARTUREFRAGMENTITEMTIMETRACK = 15;

  private static final int LAYOUT_NEXTDEPARTUREROUNDEDHEADERITEM = 16;

  private static final int LAYOUT_NEXTDEPARTUREWEBLINKITEM = 17;

  private static final int LAYOUT_COMPONENTSTOPTIME = 18;

  private static final int LAYOUT_FRAGMENTJOURNEYMAP = 19;

  private static final int LAYOUT_FRAGMENTTIMEANDDATEPICKER = 20;

  private static final int LAYOUT_FRAGMENTTRAFFICINFORMATION = 21;

  private static final int LAYOUT_ITEMLEGTRANSPORT = 22;

  private static final int LAYOUT_LEGITEMGENERAL = 23;

  private static final int LAYOUT_LEGITEMWALKBIKE = 24;

  private static final int LAYOUT_MAPITEM = 25;

  private static final int LAYOUT_ITEMTRIPSUMMARY = 26;

  private static final int LAYOUT_FRAGMENTREALTIMEPOSITIONS = 27;

  private static final int LAYOUT_SEARCHDETAILSFRAGMENT = 28;

  private static final int LAYOUT_FRAGMENTVIAEXTRATIMEFILTER = 29;

  private static final int LAYOUT_FRAGMENTVIATRAVELFILTER = 30;

  private static final int LAYOUT_ITEMICONTITLEANDINFO = 31;

  private static final int LAYOUT_FRAGMENTDEPARTURES = 32;

  private static final int LAYOUT_FRAGMENTTRAVELFILTER = 33;

  private static final int LAYOUT_SEARCHFRAGMENTMAP = 34;

  /**
   * Highest local number. It equals the count of layouts in the table, the count of switch cases
   * and the count of tags in InnerLayoutIdLookup, all 35.
   */
  private static final int LAYOUT_FRAGMENTSEARCHTRIP = 35;

  /**
   * Keys are global R.layout ids and values are the LAYOUT_ constants above, e.g.
   * R.layout.item_congestion maps to 3. The 35 passed in is only an initial size and matches the
   * 35 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Runs once when the class loads, so the table is full before any getDataBinder call reads it.
    // Each of the 35 layouts appears once, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.fragment_deviations, LAYOUT_FRAGMENTDEVIATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.item_congestion, LAYOUT_ITEMCONGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.item_departure_divider, LAYOUT_ITEMDEPARTUREDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.item_departure_to_from, LAYOUT_ITEMDEPARTURETOFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.item_departure_transport_type, LAYOUT_ITEMDEPARTURETRANSPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.item_header_search_trip, LAYOUT_ITEMHEADERSEARCHTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.item_leg_route_intermission, LAYOUT_ITEMLEGROUTEINTERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.item_next_departure_header, LAYOUT_ITEMNEXTDEPARTUREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.item_next_departure_sub_header, LAYOUT_ITEMNEXTDEPARTURESUBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.item_traffic_information_details, LAYOUT_ITEMTRAFFICINFORMATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.item_traffic_information_header, LAYOUT_ITEMTRAFFICINFORMATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.item_traffic_information_link, LAYOUT_ITEMTRAFFICINFORMATIONLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.leg_item_extra_stop, LAYOUT_LEGITEMEXTRASTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.next_departure_fragment_item_timetrack, LAYOUT_NEXTDEPARTUREFRAGMENTITEMTIMETRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.next_departure_rounded_header_item, LAYOUT_NEXTDEPARTUREROUNDEDHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.next_departure_web_link_item, LAYOUT_NEXTDEPARTUREWEBLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.component_stop_time, LAYOUT_COMPONENTSTOPTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.fragment_journey_map, LAYOUT_FRAGMENTJOURNEYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.fragment_time_and_date_picker, LAYOUT_FRAGMENTTIMEANDDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.fragment_traffic_information, LAYOUT_FRAGMENTTRAFFICINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.item_leg_transport, LAYOUT_ITEMLEGTRANSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.leg_item_general, LAYOUT_LEGITEMGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.leg_item_walk_bike, LAYOUT_LEGITEMWALKBIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.map_item, LAYOUT_MAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.item_trip_summary, LAYOUT_ITEMTRIPSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.fragment_real_time_positions, LAYOUT_FRAGMENTREALTIMEPOSITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.search_details_fragment, LAYOUT_SEARCHDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.fragment_via_extra_time_filter, LAYOUT_FRAGMENTVIAEXTRATIMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.fragment_via_travel_filter, LAYOUT_FRAGMENTVIATRAVELFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.item_icon_title_and_info, LAYOUT_ITEMICONTITLEANDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.fragment_departures, LAYOUT_FRAGMENTDEPARTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.fragment_travel_filter, LAYOUT_FRAGMENTTRAVELFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.search_fragment_map, LAYOUT_SEARCHFRAGMENTMAP);
    // Last put. A layout added to this module needs a line here, a LAYOUT_ constant, a switch case
    // and a tag entry in InnerLayoutIdLookup before getDataBinder can build its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sl.slbiljetter.journey.R.layout.fragment_search_trip, LAYOUT_FRAGMENTSEARCHTRIP);
  }

  /**
   * Builds the binding for a layout with a single root view. Only layouts listed in
   * INTERNAL_LAYOUT_ID_LOOKUP get one. For any other id the method returns null without reading
   * the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent id reads as 0 and skips straight to the final return null, while R.layout.map_item
    // gives 25.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local numbers are never negative, so this test only separates "listed" from "absent".
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected here with a RuntimeException. Without this check it would reach its
      // case, fail the equals test and throw the invalid-tag IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, made of "layout/", the layout name and "_0". Any other
      // tag, including one from a different layout, throws an IllegalArgumentException that quotes
      // the tag received. Every case returns or throws, so none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDEVIATIONS: {
          // The string literal is the receiver of equals, so the comparison cannot throw whatever
          // type the tag object has; a tag that is not an equal String simply fails the test.
          if ("layout/fragment_deviations_0".equals(tag)) {
            return new FragmentDeviationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deviations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITE: {
          if ("layout/fragment_favorite_0".equals(tag)) {
            return new FragmentFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.item_congestion gives 3, which selects this case. A root
        // tagged "layout/item_congestion_0" yields a new ItemCongestionBindingImpl over that view,
        // while a root tagged "layout/map_item_0" throws.
        case  LAYOUT_ITEMCONGESTION: {
          if ("layout/item_congestion_0".equals(tag)) {
            return new ItemCongestionBindingImpl(component, view);
          }
          // The message names the layout being bound and the tag that arrived, so a view inflated
          // from one layout but bound as another shows both.
          throw new IllegalArgumentException("The tag for item_congestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPARTUREDIVIDER: {
          if ("layout/item_departure_divider_0".equals(tag)) {
            return new ItemDepartureDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_departure_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPARTURETOFROM: {
          if ("layout/item_departure_to_from_0".equals(tag)) {
            return new ItemDepartureToFromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_departure_to_from is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPARTURETRANSPORTTYPE: {
          if ("layout/item_departure_transport_type_0".equals(tag)) {
            return new ItemDepartureTransportTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_departure_transport_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERSEARCHTRIP: {
          if ("layout/item_header_search_trip_0".equals(tag)) {
            return new ItemHeaderSearchTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_search_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEGROUTEINTERMISSION: {
          if ("layout/item_leg_route_intermission_0".equals(tag)) {
            return new ItemLegRouteIntermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leg_route_intermission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEXTDEPARTUREHEADER: {
          if ("layout/item_next_departure_header_0".equals(tag)) {
            return new ItemNextDepartureHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_next_departure_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEXTDEPARTURESUBHEADER: {
          if ("layout/item_next_departure_sub_header_0".equals(tag)) {
            return new ItemNextDepartureSubHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_next_departure_sub_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAFFICINFORMATIONDETAILS: {
          if ("layout/item_traffic_information_details_0".equals(tag)) {
            return new ItemTrafficInformationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_traffic_information_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAFFICINFORMATIONHEADER: {
          if ("layout/item_traffic_information_header_0".equals(tag)) {
            return new ItemTrafficInformationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_traffic_information_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAFFICINFORMATIONLINK: {
          if ("layout/item_traffic_information_link_0".equals(tag)) {
            return new ItemTrafficInformationLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_traffic_information_link is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGITEMEXTRASTOP: {
          if ("layout/leg_item_extra_stop_0".equals(tag)) {
            return new LegItemExtraStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leg_item_extra_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_NEXTDEPARTUREFRAGMENTITEMTIMETRACK: {
          if ("layout/next_departure_fragment_item_timetrack_0".equals(tag)) {
            return new NextDepartureFragmentItemTimetrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for next_departure_fragment_item_timetrack is invalid. Received: " + tag);
        }
        case  LAYOUT_NEXTDEPARTUREROUNDEDHEADERITEM: {
          if ("layout/next_departure_rounded_header_item_0".equals(tag)) {
            return new NextDepartureRoundedHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for next_departure_rounded_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEXTDEPARTUREWEBLINKITEM: {
          if ("layout/next_departure_web_link_item_0".equals(tag)) {
            return new NextDepartureWebLinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for next_departure_web_link_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSTOPTIME: {
          if ("layout/component_stop_time_0".equals(tag)) {
            return new ComponentStopTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_stop_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOURNEYMAP: {
          if ("layout/fragment_journey_map_0".equals(tag)) {
            // No binding is kept in this class; each call constructs a new one over the given view
            // and component.
            return new FragmentJourneyMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_journey_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEANDDATEPICKER: {
          if ("layout/fragment_time_and_date_picker_0".equals(tag)) {
            return new FragmentTimeAndDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_and_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAFFICINFORMATION: {
          if ("layout/fragment_traffic_information_0".equals(tag)) {
            return new FragmentTrafficInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_traffic_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEGTRANSPORT: {
          if ("layout/item_leg_transport_0".equals(tag)) {
            return new ItemLegTransportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leg_transport is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGITEMGENERAL: {
          if ("layout/leg_item_general_0".equals(tag)) {
            return new LegItemGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leg_item_general is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGITEMWALKBIKE: {
          if ("layout/leg_item_walk_bike_0".equals(tag)) {
            return new LegItemWalkBikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leg_item_walk_bike is invalid. Received: " + tag);
        }
        // Local number 25 reached from R.layout.map_item. Its accepted tag "layout/map_item_0" is
        // also the key that getLayoutId maps back to R.layout.map_item.
        case  LAYOUT_MAPITEM: {
          if ("layout/map_item_0".equals(tag)) {
            return new MapItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPSUMMARY: {
          if ("layout/item_trip_summary_0".equals(tag)) {
            return new ItemTripSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALTIMEPOSITIONS: {
          if ("layout/fragment_real_time_positions_0".equals(tag)) {
            return new FragmentRealTimePositionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_time_positions is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHDETAILSFRAGMENT: {
          if ("layout/search_details_fragment_0".equals(tag)) {
            return new SearchDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIAEXTRATIMEFILTER: {
          if ("layout/fragment_via_extra_time_filter_0".equals(tag)) {
            return new FragmentViaExtraTimeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_via_extra_time_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIATRAVELFILTER: {
          if ("layout/fragment_via_travel_filter_0".equals(tag)) {
            return new FragmentViaTravelFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_via_travel_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICONTITLEANDINFO: {
          if ("layout/item_icon_title_and_info_0".equals(tag)) {
            return new ItemIconTitleAndInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_title_and_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPARTURES: {
          if ("layout/fragment_departures_0".equals(tag)) {
            return new FragmentDeparturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_departures is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELFILTER: {
          if ("layout/fragment_travel_filter_0".equals(tag)) {
            return new FragmentTravelFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENTMAP: {
          if ("layout/search_fragment_map_0".equals(tag)) {
            return new SearchFragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_map is invalid. Received: " + tag);
        }
        // Last case, local number 35. A layout that has a lookup entry but no case here would pass
        // the tag check and then fall out of the switch to return null.
        case  LAYOUT_FRAGMENTSEARCHTRIP: {
          if ("layout/fragment_search_trip_0".equals(tag)) {
            return new FragmentSearchTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_trip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every listed layout
    // has a case that returns or throws.
    return null;
  }

  /**
   * Form for a layout whose root is several views; the tag is read from the first of them. A null
   * or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view form, so a layout of another module again gives 0 and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Its tag must be non-null for a layout of this module, even
      // though the result is then null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every listed layout the method returns null once the tag
      // check passes. No layout of this module is bound through the array form.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root view tag back into the global R.layout id. For example, "layout/map_item_0" gives
   * R.layout.map_item, which INTERNAL_LAYOUT_ID_LOOKUP then maps to 25.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map. 0 is also the answer for an unknown tag, and it
    // is never a valid Android resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, since unboxing null would throw
    // NullPointerException; an unknown tag such as "layout/map_item_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Inverse of BR: returns the name for a BR id, e.g. 29 gives "goneUnless" and 113 gives
   * "viewModel". An id above 114 or below 0 is absent from the SparseArray, so SparseArray.get
   * returns null for it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on, here exactly one. A new base adapters mapper and a new
   * list are built on every call, so callers may modify the returned list without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR constants as id-to-name pairs in a nested class. Java initializes that class only
   * when convertBrIdToString first reads sKeys, so the 115 puts do not run when the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized 115, one slot for each id from 0 through 114. The pairs must stay identical to BR's,
     * or convertBrIdToString reports the wrong name for an id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(115);

    static {
      // Id 0 is named "_all" as in BR, so the reserved id also converts to a name instead of null.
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
      // Names are stored exactly as declared in BR, including digits and case, so the string
      // returned for 28 can be compared directly with the BR field name.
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
      // Last entry, 114. Any id added to BR needs a put here, or convertBrIdToString returns null
      // for it.
      sKeys.put(114, "webLinkViewModel");
    }
  }

  /**
   * Maps a tag to its R.layout id for getLayoutId and, like InnerBrLookup, is built on its first
   * use. Each key is the same string the matching getDataBinder case compares the tag with, so any
   * tag recognized here is also accepted there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 32 is only the starting capacity. HashMap grows once the 35 puts below pass its resize
     * threshold, so every entry is kept.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // The key format is "layout/", the layout name and "_0", paired with that layout's R.layout
      // id, e.g. "layout/fragment_deviations_0" gives R.layout.fragment_deviations.
      sKeys.put("layout/fragment_deviations_0", com.sl.slbiljetter.journey.R.layout.fragment_deviations);
      sKeys.put("layout/fragment_favorite_0", com.sl.slbiljetter.journey.R.layout.fragment_favorite);
      sKeys.put("layout/item_congestion_0", com.sl.slbiljetter.journey.R.layout.item_congestion);
      sKeys.put("layout/item_departure_divider_0", com.sl.slbiljetter.journey.R.layout.item_departure_divider);
      sKeys.put("layout/item_departure_to_from_0", com.sl.slbiljetter.journey.R.layout.item_departure_to_from);
      sKeys.put("layout/item_departure_transport_type_0", com.sl.slbiljetter.journey.R.layout.item_departure_transport_type);
      sKeys.put("layout/item_header_search_trip_0", com.sl.slbiljetter.journey.R.layout.item_header_search_trip);
      sKeys.put("layout/item_leg_route_intermission_0", com.sl.slbiljetter.journey.R.layout.item_leg_route_intermission);
      sKeys.put("layout/item_next_departure_header_0", com.sl.slbiljetter.journey.R.layout.item_next_departure_header);
      sKeys.put("layout/item_next_departure_sub_header_0", com.sl.slbiljetter.journey.R.layout.item_next_departure_sub_header);
      sKeys.put("layout/item_traffic_information_details_0", com.sl.slbiljetter.journey.R.layout.item_traffic_information_details);
      sKeys.put("layout/item_traffic_information_header_0", com.sl.slbiljetter.journey.R.layout.item_traffic_information_header);
      sKeys.put("layout/item_traffic_information_link_0", com.sl.slbiljetter.journey.R.layout.item_traffic_information_link);
      sKeys.put("layout/leg_item_extra_stop_0", com.sl.slbiljetter.journey.R.layout.leg_item_extra_stop);
      sKeys.put("layout/next_departure_fragment_item_timetrack_0", com.sl.slbiljetter.journey.R.layout.next_departure_fragment_item_timetrack);
      sKeys.put("layout/next_departure_rounded_header_item_0", com.sl.slbiljetter.journey.R.layout.next_departure_rounded_header_item);
      sKeys.put("layout/next_departure_web_link_item_0", com.sl.slbiljetter.journey.R.layout.next_departure_web_link_item);
      sKeys.put("layout/component_stop_time_0", com.sl.slbiljetter.journey.R.layout.component_stop_time);
      sKeys.put("layout/fragment_journey_map_0", com.sl.slbiljetter.journey.R.layout.fragment_journey_map);
      sKeys.put("layout/fragment_time_and_date_picker_0", com.sl.slbiljetter.journey.R.layout.fragment_time_and_date_picker);
      sKeys.put("layout/fragment_traffic_information_0", com.sl.slbiljetter.journey.R.layout.fragment_traffic_information);
      sKeys.put("layout/item_leg_transport_0", com.sl.slbiljetter.journey.R.layout.item_leg_transport);
      sKeys.put("layout/leg_item_general_0", com.sl.slbiljetter.journey.R.layout.leg_item_general);
      sKeys.put("layout/leg_item_walk_bike_0", com.sl.slbiljetter.journey.R.layout.leg_item_walk_bike);
      sKeys.put("layout/map_item_0", com.sl.slbiljetter.journey.R.layout.map_item);
      sKeys.put("layout/item_trip_summary_0", com.sl.slbiljetter.journey.R.layout.item_trip_summary);
      sKeys.put("layout/fragment_real_time_positions_0", com.sl.slbiljetter.journey.R.layout.fragment_real_time_positions);
      sKeys.put("layout/search_details_fragment_0", com.sl.slbiljetter.journey.R.layout.search_details_fragment);
      sKeys.put("layout/fragment_via_extra_time_filter_0", com.sl.slbiljetter.journey.R.layout.fragment_via_extra_time_filter);
      sKeys.put("layout/fragment_via_travel_filter_0", com.sl.slbiljetter.journey.R.layout.fragment_via_travel_filter);
      sKeys.put("layout/item_icon_title_and_info_0", com.sl.slbiljetter.journey.R.layout.item_icon_title_and_info);
      sKeys.put("layout/fragment_departures_0", com.sl.slbiljetter.journey.R.layout.fragment_departures);
      sKeys.put("layout/fragment_travel_filter_0", com.sl.slbiljetter.journey.R.layout.fragment_travel_filter);
      sKeys.put("layout/search_fragment_map_0", com.sl.slbiljetter.journey.R.layout.search_fragment_map);
      // Final entry. These 35 tags, the 35 entries of INTERNAL_LAYOUT_ID_LOOKUP and the 35 switch
      // cases must name the same layouts for getLayoutId and getDataBinder to agree.
      sKeys.put("layout/fragment_search_trip_0", com.sl.slbiljetter.journey.R.layout.fragment_search_trip);
    }
  }
}
