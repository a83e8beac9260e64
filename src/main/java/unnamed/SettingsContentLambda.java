package unnamed;

import com.rbn.qtsettings.R;

import kotlin.Unit;

import java.util.ArrayList;

/**
 * A single class covers many content blocks, and the constructor's byte picks which one invoke
 * produces. Every path through invoke, including the three private helpers, returns
 * Unit.INSTANCE and nothing else.
 */
public final class SettingsContentLambda implements ContentFunction {
    public final byte lambdaId;

    /**
     * The byte is stored without a range check. Values outside 0 to 28 are accepted and fall
     * through to the default branch of invoke.
     */
    public SettingsContentLambda(byte b) {
        this.lambdaId = b;
    }

    /**
     * Shows the wifi_bssid_hint string when the bit test passes, otherwise calls U(). Returns
     * Unit.INSTANCE either way.
     */
    private final Object bssidHintContent(Object p1, Object p2) {
        s80 composer = (s80) p1;
        int changed = (Integer) p2;
        // Both arguments come from the low two bits of changed. The first is bit 0 alone. The
        // second is false only when those bits are exactly 10. For example, changed = 2 gives (0,
        // false), changed = 3 gives (1, true) and changed = 0 gives (0, true). Every branch in
        // this class uses the same test, so a change to it must be made in all of them.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            au1.b(
                    ModeResolver.stringResource(R.string.wifi_bssid_hint, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 0x3fffe);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the wifi_rule_action_default string when the bit test passes, otherwise calls U().
     * Returns Unit.INSTANCE either way.
     */
    private final Object ruleActionDefaultContent(Object p1, Object p2) {
        s80 composer = (s80) p1;
        int changed = (Integer) p2;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            au1.b(ModeResolver.stringResource(R.string.wifi_rule_action_default, composer),
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the dns_mode_off_label string when the bit test passes, otherwise calls U(). Returns
     * Unit.INSTANCE either way.
     */
    private final Object dnsModeOffContent(Object p1, Object p2) {
        s80 composer = (s80) p1;
        int changed = (Integer) p2;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            au1.b(ModeResolver.stringResource(R.string.dns_mode_off_label, composer),
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The id is fixed at construction, so each instance always takes the same branch on every
        // call. Ids 0 to 28 each have an explicit case.
        switch (this.lambdaId) {
            case 0: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Build the app shortcut icon once and cache it
                    ac0 icon = VectorIcons.appShortcutIcon;
                    // The static field is read once into a local. Whatever this call draws is the
                    // icon it read or just built, and later calls find the field non-null and skip
                    // the whole construction.
                    if (icon == null) {
                        zb0 builder = new zb0("Filled.AppShortcut", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        // All four fill objects below are built from this one color value, so the
                        // four paths share the same color.
                        long color = ol.b;
                        gm1 fill1 = new gm1(color);
                        e5 path1 = new e5((byte) 19);
                        path1.w(17.0F, 18.0F);
                        path1.r(7.0F);
                        path1.I(6.0F);
                        path1.s(10.0F);
                        path1.J(1.0F);
                        path1.s(2.0F);
                        path1.I(3.0F);
                        path1.k(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path1.r(7.0F);
                        path1.j(5.9F, 1.0F, 5.0F, 1.9F, 5.0F, 3.0F);
                        path1.J(18.0F);
                        path1.k(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path1.s(10.0F);
                        path1.k(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path1.J(-4.0F);
                        path1.s(-2.0F);
                        path1.I(18.0F);
                        path1.h();
                        // Each path is handed to the builder together with its own fill before the
                        // next path is started. The call order sets the order in which the paths
                        // are added.
                        zb0.a(builder, (ArrayList) path1.f, fill1);
                        gm1 fill2 = new gm1(color);
                        e5 path2 = new e5((byte) 19);
                        path2.w(20.38F, 9.62F);
                        path2.v(0.62F, 1.38F);
                        path2.v(0.62F, -1.38F);
                        path2.v(1.38F, -0.62F);
                        path2.v(-1.38F, -0.62F);
                        path2.v(-0.62F, -1.38F);
                        path2.v(-0.62F, 1.38F);
                        path2.v(-1.38F, 0.62F);
                        path2.h();
                        zb0.a(builder, (ArrayList) path2.f, fill2);
                        gm1 fill3 = new gm1(color);
                        e5 path3 = new e5((byte) 19);
                        path3.w(16.0F, 8.0F);
                        path3.v(-1.25F, 2.75F);
                        path3.v(-2.75F, 1.25F);
                        path3.v(2.75F, 1.25F);
                        path3.v(1.25F, 2.75F);
                        path3.v(1.25F, -2.75F);
                        path3.v(2.75F, -1.25F);
                        path3.v(-2.75F, -1.25F);
                        path3.h();
                        zb0.a(builder, (ArrayList) path3.f, fill3);
                        gm1 fill4 = new gm1(color);
                        e5 path4 = new e5((byte) 19);
                        path4.w(21.0F, 13.0F);
                        path4.v(-0.62F, 1.38F);
                        path4.v(-1.38F, 0.62F);
                        path4.v(1.38F, 0.62F);
                        path4.v(0.62F, 1.38F);
                        path4.v(0.62F, -1.38F);
                        path4.v(1.38F, -0.62F);
                        path4.v(-1.38F, -0.62F);
                        path4.h();
                        zb0.a(builder, (ArrayList) path4.f, fill4);
                        // The icon is built only after all four paths have been added. Adding a
                        // path after this point would not reach the cached icon.
                        icon = builder.b();
                        // Storing the icon here means the path data above runs only while the
                        // field is still null.
                        VectorIcons.appShortcutIcon = icon;
                    }
                    // The description string is resolved through the composer on every call, while
                    // the icon itself is reused from the cache.
                    wb0.a(icon, ModeResolver.stringResource(R.string.shortcut_settings_open_desc, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The menu icon comes from MenuIcons.menu() on each call rather than from a
                    // field cached in this class.
                    wb0.a(MenuIcons.menu(), ModeResolver.stringResource(R.string.app_menu_desc, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.menu_settings, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Build the settings icon once and cache it
                    ac0 icon = ModeResolver.settingsIcon;
                    // The settings icon has the same build-on-null pattern as case 0, but it is
                    // cached in ModeResolver rather than VectorIcons.
                    if (icon == null) {
                        zb0 builder = new zb0("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        gm1 fill = new gm1(ol.b);
                        e5 path = new e5((byte) 19);
                        path.w(19.14F, 12.94F);
                        path.k(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                        path.k(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                        path.v(2.03F, -1.58F);
                        path.k(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                        path.v(-1.92F, -3.32F);
                        path.k(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                        path.v(-2.39F, 0.96F);
                        path.k(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                        path.u(14.4F, 2.81F);
                        path.k(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                        path.s(-3.84F);
                        path.k(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                        path.u(9.25F, 5.35F);
                        path.j(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                        path.u(5.24F, 5.33F);
                        path.k(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                        path.u(2.74F, 8.87F);
                        path.j(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                        path.v(2.03F, 1.58F);
                        path.j(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                        path.z(0.02F, 0.64F, 0.07F, 0.94F);
                        path.v(-2.03F, 1.58F);
                        path.k(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                        path.v(1.92F, 3.32F);
                        path.k(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                        path.v(2.39F, -0.96F);
                        path.k(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                        path.v(0.36F, 2.54F);
                        path.k(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                        path.s(3.84F);
                        path.k(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                        path.v(0.36F, -2.54F);
                        path.k(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                        path.v(2.39F, 0.96F);
                        path.k(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                        path.v(1.92F, -3.32F);
                        path.k(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                        path.u(19.14F, 12.94F);
                        path.h();
                        // A second closed subpath starts inside the same path object, so both
                        // shapes reach the builder together with one fill.
                        path.w(12.0F, 15.6F);
                        path.k(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                        path.z(1.62F, -3.6F, 3.6F, -3.6F);
                        path.z(3.6F, 1.62F, 3.6F, 3.6F);
                        path.y(13.98F, 15.6F, 12.0F, 15.6F);
                        path.h();
                        // The single path carries both subpaths. There is exactly one add call for
                        // this icon.
                        zb0.a(builder, (ArrayList) path.f, fill);
                        icon = builder.b();
                        ModeResolver.settingsIcon = icon;
                    }
                    // Unlike case 0, this call passes null in place of a description string and
                    // 0x30 instead of 0.
                    wb0.a(icon, null, null, 0L, composer, 0x30, 12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.menu_permission_help, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Build the admin panel icon once and cache it
                    ac0 icon = VectorIcons.adminPanelIcon;
                    // Same build-on-null pattern, with two paths and two fills made from one
                    // color.
                    if (icon == null) {
                        zb0 builder = new zb0("Filled.AdminPanelSettings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        long color = ol.b;
                        gm1 fill1 = new gm1(color);
                        e5 path1 = new e5((byte) 19);
                        path1.w(17.0F, 11.0F);
                        path1.k(0.34F, 0.0F, 0.67F, 0.04F, 1.0F, 0.09F);
                        path1.I(6.27F);
                        path1.u(10.5F, 3.0F);
                        path1.u(3.0F, 6.27F);
                        path1.J(4.91F);
                        path1.k(0.0F, 4.54F, 3.2F, 8.79F, 7.5F, 9.82F);
                        path1.k(0.55F, -0.13F, 1.08F, -0.32F, 1.6F, -0.55F);
                        path1.j(11.41F, 19.47F, 11.0F, 18.28F, 11.0F, 17.0F);
                        path1.j(11.0F, 13.69F, 13.69F, 11.0F, 17.0F, 11.0F);
                        path1.h();
                        zb0.a(builder, (ArrayList) path1.f, fill1);
                        gm1 fill2 = new gm1(color);
                        e5 path2 = new e5((byte) 19);
                        path2.w(17.0F, 13.0F);
                        path2.k(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                        path2.k(0.0F, 2.21F, 1.79F, 4.0F, 4.0F, 4.0F);
                        path2.z(4.0F, -1.79F, 4.0F, -4.0F);
                        path2.j(21.0F, 14.79F, 19.21F, 13.0F, 17.0F, 13.0F);
                        path2.h();
                        // Path2 holds three closed subpaths, all added under fill2.
                        path2.w(17.0F, 14.38F);
                        path2.k(0.62F, 0.0F, 1.12F, 0.51F, 1.12F, 1.12F);
                        path2.z(-0.51F, 1.12F, -1.12F, 1.12F);
                        path2.z(-1.12F, -0.51F, -1.12F, -1.12F);
                        path2.y(16.38F, 14.38F, 17.0F, 14.38F);
                        path2.h();
                        path2.w(17.0F, 19.75F);
                        path2.k(-0.93F, 0.0F, -1.74F, -0.46F, -2.24F, -1.17F);
                        path2.k(0.05F, -0.72F, 1.51F, -1.08F, 2.24F, -1.08F);
                        path2.z(2.19F, 0.36F, 2.24F, 1.08F);
                        path2.j(18.74F, 19.29F, 17.93F, 19.75F, 17.0F, 19.75F);
                        path2.h();
                        zb0.a(builder, (ArrayList) path2.f, fill2);
                        icon = builder.b();
                        VectorIcons.adminPanelIcon = icon;
                    }
                    // The icon is passed with no description string and 0x30, the same as case 3.
                    wb0.a(icon, null, null, 0L, composer, 0x30, 12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.menu_about, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.notification_permission_fallback_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.notification_permission_fallback_message, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.notification_permission_settings_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.notification_permission_settings_message, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.permission_grant_dialog_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.shortcut_settings_allow_pinned_when_disabled, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.shortcut_settings_allow_pinned_when_disabled_desc, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.shortcut_settings_allow_pinned_warning_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.shortcut_settings_allow_pinned_warning_message, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The icon comes from InfoIcons.pinnedInfo() on each call. Only the
                    // description text is resolved here.
                    wb0.a(InfoIcons.pinnedInfo(), ModeResolver.stringResource(R.string.shortcut_settings_allow_pinned_info_desc, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.shortcut_settings_limit_reached_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.shortcut_settings_limit_reached, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.shortcut_settings_favorite_limit_reached_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.shortcut_settings_favorite_limit_reached, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                // This id emits no content when the test passes and only calls U() when it fails.
                // The result is always Unit.INSTANCE, the same as every other branch.
                if (!composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.wifi_rule_delete_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.wifi_network_picker_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.wifi_ssid_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.wifi_bssid_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 26:
                // Ids 26 to 28 follow the same test-then-emit pattern as the inline cases. Their
                // bodies just live in private methods.
                return bssidHintContent(p1, p2);
            case 27:
                return ruleActionDefaultContent(p1, p2);
            case 28:
                return dnsModeOffContent(p1, p2);
            // Any lambdaId not matched above lands here, including every value from 29 to 127 and
            // every negative byte. Such an instance silently shows the dns_mode_auto_label text
            // instead of failing, so a new id added without its own case gets this label.
            default: {
                s80 composer = (s80) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    au1.b(ModeResolver.stringResource(R.string.dns_mode_auto_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
