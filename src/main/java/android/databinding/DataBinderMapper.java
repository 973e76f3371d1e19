/*
 * Maps this app's layouts to their binding classes and back: getLayoutId turns a root view tag
 * into a layout resource id, getDataBinder turns that id plus the inflated view into a binding,
 * and convertBrIdToString turns a numeric binding property id into its name. Unknown inputs give
 * null or 0 rather than an exception, so callers must check the result.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;

  public DataBinderMapper() {
  }
  
  /**
   * Each case calls the static bind of the matching binding class with the view and component; a
   * layout id not listed here returns null.
   */
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
        case com.abnoud.aref.R.layout.activity_main:
          return com.example.myapplication.databinding.ActivityMainBinding.bind(view, bindingComponent);
        case com.abnoud.aref.R.layout.activity_people:
          return com.example.myapplication.databinding.ActivityPeopleBinding.bind(view, bindingComponent);
        case com.abnoud.aref.R.layout.activity_request_add:
          return com.example.myapplication.databinding.ActivityRequestAddBinding.bind(view, bindingComponent);
        case com.abnoud.aref.R.layout.activity_request_sent_successfully:
          return com.example.myapplication.databinding.ActivityRequestSentSuccessfullyBinding.bind(view, bindingComponent);
        case com.abnoud.aref.R.layout.activity_send_suggestion:
          return com.example.myapplication.databinding.ActivitySendSuggestionBinding.bind(view, bindingComponent);
        case com.abnoud.aref.R.layout.fragment_city_category:
          return com.example.myapplication.databinding.FragmentCityCategoryBinding.bind(view, bindingComponent);
        case com.abnoud.aref.R.layout.item_category:
          return com.example.myapplication.databinding.ItemCategoryBinding.bind(view, bindingComponent);
        case com.abnoud.aref.R.layout.item_city_category:
          return com.example.myapplication.databinding.ItemCityCategoryBinding.bind(view, bindingComponent);
        case com.abnoud.aref.R.layout.item_people:
          return com.example.myapplication.databinding.ItemPeopleBinding.bind(view, bindingComponent);
    }
    return null;
  }

  /**
   * Variant for several root views; it returns null for every id, so none of these layouts is
   * bound from a view array here.
   */
  android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Returns 0 when the tag is null or matches none of the known layout tags.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Switching on hashCode narrows the choice to one case cheaply; each case still compares the
    // full string because different strings can share a hash, and a mismatch breaks out to return
    // 0.
    final int code = tag.hashCode();
    switch(code) {
      case -1329610527: {
        if(tag.equals("layout/activity_send_suggestion_0")) {
          return com.abnoud.aref.R.layout.activity_send_suggestion;
        }
        break;
      }
      case -556870652: {
        if(tag.equals("layout/activity_request_sent_successfully_0")) {
          return com.abnoud.aref.R.layout.activity_request_sent_successfully;
        }
        break;
      }
      case -432611829: {
        if(tag.equals("layout/activity_people_0")) {
          return com.abnoud.aref.R.layout.activity_people;
        }
        break;
      }
      case 1145806108: {
        if(tag.equals("layout/item_city_category_0")) {
          return com.abnoud.aref.R.layout.item_city_category;
        }
        break;
      }
      case -75464697: {
        if(tag.equals("layout/item_people_0")) {
          return com.abnoud.aref.R.layout.item_people;
        }
        break;
      }
      case 505668854: {
        if(tag.equals("layout/item_category_0")) {
          return com.abnoud.aref.R.layout.item_category;
        }
        break;
      }
      case -1955215945: {
        if(tag.equals("layout/activity_request_add_0")) {
          return com.abnoud.aref.R.layout.activity_request_add;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.abnoud.aref.R.layout.activity_main;
        }
        break;
      }
      case -191987751: {
        if(tag.equals("layout/fragment_city_category_0")) {
          return com.abnoud.aref.R.layout.fragment_city_category;
        }
        break;
      }
    }
    return 0;
  }
  /**
   * The bounds check keeps ids outside 0..6 from indexing the array: id 3 gives "mainVM", while -1
   * or 7 gives null.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * sKeys is ordered so each index equals the BR constant of the same name, e.g. BR.peopleVM is 4
   * and sKeys[4] is "peopleVM"; adding a property means keeping both in step.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
      "_all"
      ,"itemCategoryVM"
      ,"itemPeopleVM"
      ,"mainVM"
      ,"peopleVM"
      ,"requestAddVM"
      ,"suggistionVM"};
  }
}
