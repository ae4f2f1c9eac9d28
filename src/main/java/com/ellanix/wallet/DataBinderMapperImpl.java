/*
 * Maps Android layout resource ids and root-view tags to the binding class for each of 34 layouts,
 * and answers lookups for binding-variable names and dependent mappers. A resource id is first
 * turned into a small local number from 1 to 34 by a static SparseIntArray. getDataBinder then
 * switches on that number, checks the root view's tag against the one expected string, and builds
 * the matching binding. getLayoutId runs the reverse path, from a tag string back to a resource
 * id, through a separate HashMap held in a nested class. All tables are static, filled once at
 * class initialization and only read afterward, so each layout has to be listed consistently in
 * the constants, the lookup table, the switch and the tag map.
 */
package com.ellanix.wallet;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ellanix.wallet.databinding.ActivityAddCreditCardBindingImpl;
import com.ellanix.wallet.databinding.ActivityAddCreditCardTempBindingImpl;
import com.ellanix.wallet.databinding.ActivityAddDebitCardBindingImpl;
import com.ellanix.wallet.databinding.ActivityAddFaceBindingImpl;
import com.ellanix.wallet.databinding.ActivityConfirmGatherBindingImpl;
import com.ellanix.wallet.databinding.ActivityConfirmGatherWebviewBindingImpl;
import com.ellanix.wallet.databinding.ActivityFilterDateBindingImpl;
import com.ellanix.wallet.databinding.ActivityForgetPasswordBindingImpl;
import com.ellanix.wallet.databinding.ActivityGatherMoneyBindingImpl;
import com.ellanix.wallet.databinding.ActivityGatherSuccessBindingImpl;
import com.ellanix.wallet.databinding.ActivityHomeBindingImpl;
import com.ellanix.wallet.databinding.ActivityLoginBindingImpl;
import com.ellanix.wallet.databinding.ActivityModifyPasswordBindingImpl;
import com.ellanix.wallet.databinding.ActivityModifyPasswordSuccessBindingImpl;
import com.ellanix.wallet.databinding.ActivityModifyPhoneBindingImpl;
import com.ellanix.wallet.databinding.ActivityModifyPhoneSuccessBindingImpl;
import com.ellanix.wallet.databinding.ActivityMyCardsBindingImpl;
import com.ellanix.wallet.databinding.ActivityOcrBankCardBindingImpl;
import com.ellanix.wallet.databinding.ActivityRegisterBindingImpl;
import com.ellanix.wallet.databinding.ActivitySelectAvatarBindingImpl;
import com.ellanix.wallet.databinding.ActivitySelectCreditCardBindingImpl;
import com.ellanix.wallet.databinding.ActivitySettingsBindingImpl;
import com.ellanix.wallet.databinding.ActivityTradeDetailBindingImpl;
import com.ellanix.wallet.databinding.ActivityTradeListBindingImpl;
import com.ellanix.wallet.databinding.ActivityUserInfoBindingImpl;
import com.ellanix.wallet.databinding.ActivityWebviewBindingImpl;
import com.ellanix.wallet.databinding.FragmentForgetPasswordBindingImpl;
import com.ellanix.wallet.databinding.FragmentHomeBindingImpl;
import com.ellanix.wallet.databinding.FragmentMineBindingImpl;
import com.ellanix.wallet.databinding.FragmentMyCreditCardsBindingImpl;
import com.ellanix.wallet.databinding.FragmentMyDebitCardsBindingImpl;
import com.ellanix.wallet.databinding.FragmentSetUpNewPasswordBindingImpl;
import com.ellanix.wallet.databinding.FragmentValidateNewPhoneBindingImpl;
import com.ellanix.wallet.databinding.FragmentValidateOldPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, and every method reads only the static tables, so separate instances
 * answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 through 34 with no gaps. 0 is never assigned, because
   * SparseIntArray.get returns 0 for an absent key and getDataBinder treats 0 as a layout not
   * handled here. A new entry needs a positive number that is not already in use.
   */
  private static final int LAYOUT_ACTIVITYADDCREDITCARD = 1;

  private static final int LAYOUT_ACTIVITYADDCREDITCARDTEMP = 2;

  private static final int LAYOUT_ACTIVITYADDDEBITCARD = 3;

  private static final int LAYOUT_ACTIVITYADDFACE = 4;

  private static final int LAYOUT_ACTIVITYCONFIRMGATHER = 5;

  private static final int LAYOUT_ACTIVITYCONFIRMGATHERWEBVIEW = 6;

  private static final int LAYOUT_ACTIVITYFILTERDATE = 7;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYGATHERMONEY = 9;

  private static final int LAYOUT_ACTIVITYGATHERSUCCESS = 10;

  private static final int LAYOUT_ACTIVITYHOME = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORDSUCCESS = 14;

  private static final int LAYOUT_ACTIVITYMODIFYPHONE = 15;

  private static final int LAYOUT_ACTIVITYMODIFYPHONESUCCESS = 16;

  private static final int LAYOUT_ACTIVITYMYCARDS = 17;

  private static final int LAYOUT_ACTIVITYOCRBANKCARD = 18;

  private static final int LAYOUT_ACTIVITYREGISTER = 19;

  private static final int LAYOUT_ACTIVITYSELECTAVATAR = 20;

  private static final int LAYOUT_ACTIVITYSELECTCREDITCARD = 21;

  private static final int LAYOUT_ACTIVITYSETTINGS = 22;

  private static final int LAYOUT_ACTIVITYTRADEDETAIL = 23;

  private static final int LAYOUT_ACTIVITYTRADELIST = 24;

  private static final int LAYOUT_ACTIVITYUSERINFO = 25;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 26;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 27;

  private static final int LAYOUT_FRAGMENTHOME = 28;

  private static final int LAYOUT_FRAGMENTMINE = 29;

  private static final int LAYOUT_FRAGMENTMYCREDITCARDS = 30;

  private static final int LAYOUT_FRAGMENTMYDEBITCARDS = 31;

  private static final int LAYOUT_FRAGMENTSETUPNEWPASSWORD = 32;

  private static final int LAYOUT_FRAGMENTVALIDATENEWPHONE = 33;

  /**
   * Highest local number. It matches the initial capacities given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys, which are only size hints, so adding entries past 34 just lets the
   * tables grow.
   */
  private static final int LAYOUT_FRAGMENTVALIDATEOLDPHONE = 34;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. Resource ids are large,
   * arbitrary ints, so this translation lets the switch in getDataBinder use small, contiguous
   * case labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Runs once during class initialization, before any method here can read the table. Each
    // resource id and each local number appears exactly once, so the mapping is one-to-one and a
    // later put with the same key would silently replace an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_credit_card, LAYOUT_ACTIVITYADDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_credit_card_temp, LAYOUT_ACTIVITYADDCREDITCARDTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_debit_card, LAYOUT_ACTIVITYADDDEBITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_face, LAYOUT_ACTIVITYADDFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_gather, LAYOUT_ACTIVITYCONFIRMGATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_gather_webview, LAYOUT_ACTIVITYCONFIRMGATHERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_date, LAYOUT_ACTIVITYFILTERDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gather_money, LAYOUT_ACTIVITYGATHERMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gather_success, LAYOUT_ACTIVITYGATHERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password_success, LAYOUT_ACTIVITYMODIFYPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone, LAYOUT_ACTIVITYMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone_success, LAYOUT_ACTIVITYMODIFYPHONESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cards, LAYOUT_ACTIVITYMYCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ocr_bank_card, LAYOUT_ACTIVITYOCRBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_avatar, LAYOUT_ACTIVITYSELECTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_credit_card, LAYOUT_ACTIVITYSELECTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_detail, LAYOUT_ACTIVITYTRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_list, LAYOUT_ACTIVITYTRADELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_credit_cards, LAYOUT_FRAGMENTMYCREDITCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_debit_cards, LAYOUT_FRAGMENTMYDEBITCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_up_new_password, LAYOUT_FRAGMENTSETUPNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_new_phone, LAYOUT_FRAGMENTVALIDATENEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_old_phone, LAYOUT_FRAGMENTVALIDATEOLDPHONE);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null for a layout id not
   * in the table, throws RuntimeException for a known layout whose root has no tag, and throws
   * IllegalArgumentException when the tag is not the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login is found and gives 12. An id of any other layout, or of a
    // non-layout resource, is absent and gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers come from the table, so this test alone separates handled layouts from
    // everything else and skips the tag read for unknown ids.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, for every known layout alike, so the
      // individual cases never see a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through. Since all 34
      // local numbers have a case, the final return null is reached only for an unknown layout id.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCREDITCARD: {
          // The string literal is the receiver of equals, so a tag of another type, such as an
          // Integer, compares false and reaches the throw below instead of causing a cast error.
          // Example: layout 12 with tag "layout/activity_login_0" returns an
          // ActivityLoginBindingImpl.
          if ("layout/activity_add_credit_card_0".equals(tag)) {
            return new ActivityAddCreditCardBindingImpl(component, view);
          }
          // String concatenation calls toString on the tag, which is known to be non-null here
          // because of the earlier check.
          throw new IllegalArgumentException("The tag for activity_add_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCREDITCARDTEMP: {
          if ("layout/activity_add_credit_card_temp_0".equals(tag)) {
            return new ActivityAddCreditCardTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_credit_card_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDDEBITCARD: {
          if ("layout/activity_add_debit_card_0".equals(tag)) {
            return new ActivityAddDebitCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_debit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFACE: {
          if ("layout/activity_add_face_0".equals(tag)) {
            return new ActivityAddFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMGATHER: {
          if ("layout/activity_confirm_gather_0".equals(tag)) {
            return new ActivityConfirmGatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_gather is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMGATHERWEBVIEW: {
          if ("layout/activity_confirm_gather_webview_0".equals(tag)) {
            return new ActivityConfirmGatherWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_gather_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERDATE: {
          if ("layout/activity_filter_date_0".equals(tag)) {
            return new ActivityFilterDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGATHERMONEY: {
          if ("layout/activity_gather_money_0".equals(tag)) {
            return new ActivityGatherMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gather_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGATHERSUCCESS: {
          if ("layout/activity_gather_success_0".equals(tag)) {
            return new ActivityGatherSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gather_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ActivityModifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORDSUCCESS: {
          if ("layout/activity_modify_password_success_0".equals(tag)) {
            return new ActivityModifyPasswordSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPHONE: {
          if ("layout/activity_modify_phone_0".equals(tag)) {
            return new ActivityModifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPHONESUCCESS: {
          if ("layout/activity_modify_phone_success_0".equals(tag)) {
            return new ActivityModifyPhoneSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_phone_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCARDS: {
          if ("layout/activity_my_cards_0".equals(tag)) {
            return new ActivityMyCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOCRBANKCARD: {
          if ("layout/activity_ocr_bank_card_0".equals(tag)) {
            return new ActivityOcrBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ocr_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAVATAR: {
          if ("layout/activity_select_avatar_0".equals(tag)) {
            return new ActivitySelectAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCREDITCARD: {
          if ("layout/activity_select_credit_card_0".equals(tag)) {
            return new ActivitySelectCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEDETAIL: {
          if ("layout/activity_trade_detail_0".equals(tag)) {
            return new ActivityTradeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADELIST: {
          if ("layout/activity_trade_list_0".equals(tag)) {
            return new ActivityTradeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCREDITCARDS: {
          if ("layout/fragment_my_credit_cards_0".equals(tag)) {
            return new FragmentMyCreditCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_credit_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDEBITCARDS: {
          if ("layout/fragment_my_debit_cards_0".equals(tag)) {
            return new FragmentMyDebitCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_debit_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPNEWPASSWORD: {
          if ("layout/fragment_set_up_new_password_0".equals(tag)) {
            return new FragmentSetUpNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_up_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATENEWPHONE: {
          if ("layout/fragment_validate_new_phone_0".equals(tag)) {
            return new FragmentValidateNewPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_new_phone is invalid. Received: " + tag);
        }
        // Last case. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a case here would pass
        // the tag check, match no label and fall through to return null.
        case  LAYOUT_FRAGMENTVALIDATEOLDPHONE: {
          if ("layout/fragment_validate_old_phone_0".equals(tag)) {
            return new FragmentValidateOldPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_old_phone is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId had no entry, so a null result means the layout is not listed in
    // this mapper.
    return null;
  }

  /**
   * Overload that takes several root views. Whatever the input, it returns null. It throws only
   * when layoutId is listed and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so neither a NullPointerException nor
    // an index error can occur here.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload. An unknown id gives 0 and skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are not examined, and a
      // null element at index 0 would fail on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also returned for a known layout with a tagged first view, because no case here builds a
    // binding.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to an R.layout id. A null tag and an unknown tag
   * both give 0, so callers cannot tell them apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup loads that class. Its map is therefore filled on the
    // first getLayoutId call rather than when this class is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a non-null value, so a missing key never throws. Example:
    // "layout/activity_home_0" gives R.layout.activity_home, while "layout/activity_home_1" is not
    // a key, so get returns null and the method returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 2, and that null is passed
    // back to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, so callers may change the returned list without
   * affecting later results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because this mapper's simple name is the same as the enclosing
    // class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for the variable-id table. Its entries are created when the class is first
   * touched, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity is only a size hint. The table holds exactly the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all". Ids are the keys, so two names sharing an id would overwrite each
      // other.
      sKeys.put(0, "_all");
      // Id 1 maps to "viewModel". Any id other than 0 or 1 is absent and resolves to null.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Static holder for the tag-to-resource map. It is the inverse of the tag checks in
   * getDataBinder, so every string compared there appears here as a key.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap keyed by tag string, with boxed resource ids as values. A missing key gives null,
     * which getLayoutId turns into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is the exact string getDataBinder compares against. Renaming a layout means
      // changing the string both here and in its switch case. If only one side changes,
      // getLayoutId can resolve a tag that getDataBinder then rejects.
      sKeys.put("layout/activity_add_credit_card_0", R.layout.activity_add_credit_card);
      sKeys.put("layout/activity_add_credit_card_temp_0", R.layout.activity_add_credit_card_temp);
      sKeys.put("layout/activity_add_debit_card_0", R.layout.activity_add_debit_card);
      sKeys.put("layout/activity_add_face_0", R.layout.activity_add_face);
      sKeys.put("layout/activity_confirm_gather_0", R.layout.activity_confirm_gather);
      sKeys.put("layout/activity_confirm_gather_webview_0", R.layout.activity_confirm_gather_webview);
      sKeys.put("layout/activity_filter_date_0", R.layout.activity_filter_date);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_gather_money_0", R.layout.activity_gather_money);
      sKeys.put("layout/activity_gather_success_0", R.layout.activity_gather_success);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/activity_modify_password_success_0", R.layout.activity_modify_password_success);
      sKeys.put("layout/activity_modify_phone_0", R.layout.activity_modify_phone);
      sKeys.put("layout/activity_modify_phone_success_0", R.layout.activity_modify_phone_success);
      sKeys.put("layout/activity_my_cards_0", R.layout.activity_my_cards);
      sKeys.put("layout/activity_ocr_bank_card_0", R.layout.activity_ocr_bank_card);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_select_avatar_0", R.layout.activity_select_avatar);
      sKeys.put("layout/activity_select_credit_card_0", R.layout.activity_select_credit_card);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_trade_detail_0", R.layout.activity_trade_detail);
      sKeys.put("layout/activity_trade_list_0", R.layout.activity_trade_list);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_credit_cards_0", R.layout.fragment_my_credit_cards);
      sKeys.put("layout/fragment_my_debit_cards_0", R.layout.fragment_my_debit_cards);
      sKeys.put("layout/fragment_set_up_new_password_0", R.layout.fragment_set_up_new_password);
      sKeys.put("layout/fragment_validate_new_phone_0", R.layout.fragment_validate_new_phone);
      // Thirty-four entries in total, one for each local layout constant and in the same order as
      // INTERNAL_LAYOUT_ID_LOOKUP. The order has no effect on lookup, but it makes the two tables
      // easy to compare line by line.
      sKeys.put("layout/fragment_validate_old_phone_0", R.layout.fragment_validate_old_phone);
    }
  }
}
