/*
 * Empty view model for the settings screen; its observer calls pass it.
 */
package com.ellanix.wallet.app.settings;

import com.ellanix.wallet.BaseViewModel;

public class SettingsViewModel extends BaseViewModel {
}
