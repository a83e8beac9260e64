/*
 * Maps a byte fixed at construction to one UI content block, and draws that block when invoke is
 * called with a Composer and an int of change bits. Ids 0 to 28 each have their own branch; ids 26
 * to 28 run through private helpers, and every other byte value lands in the default branch. Every
 * branch runs the same two-bit shouldExecute test. On a pass, all branches but id 21 show one text
 * or icon; on a fail, each calls skipToGroupEnd. Three icon branches share state through static
 * fields on VectorIcons and ModeResolver, which are filled on the first passing draw and read on
 * every later one.
 */
package unnamed;

import com.rbn.qtsettings.R;

import kotlin.Unit;

/**
 * A single class covers many content blocks, and the constructor's byte picks which one invoke
 * produces. Every path through invoke, including the three private helpers, returns Unit.INSTANCE and
 * nothing else.
 */
public final class SettingsContentLambda implements ContentFunction {
    /**
     * This is the only instance state. It is set in the constructor and read once per invoke by
     * the switch, so one instance always draws the same block. As a byte it can hold -128 to 127,
     * and any value outside 0 to 28 reaches the default branch.
     */
    public final byte lambdaId;

    /**
     * There is no range check here. For example, new SettingsContentLambda((byte) 40) is accepted
     * and later draws the dns_mode_auto_label text through the default branch.
     */
    public SettingsContentLambda(byte b) {
        this.lambdaId = b;
    }

    /**
     * Shows the wifi_bssid_hint string when the bit test passes, otherwise calls skipToGroupEnd(). Returns
     * Unit.INSTANCE either way.
     */
    private final Object bssidHintContent(Object p1, Object p2) {
        // Both casts run before the test, so a non-Composer p1, a non-Integer p2 or a null p2
        // throws here, whichever way the test would have gone.
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The bit test is the same one every branch of invoke uses, so this helper behaves exactly
        // like an inline case.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Only the resolved string and the composer vary between text branches; every other
            // argument is the same fixed value in each Text.show call.
            Text.show(
                    ModeResolver.stringResource(R.string.wifi_bssid_hint, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 0x3fffe);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the wifi_rule_action_default string when the bit test passes, otherwise calls skipToGroupEnd().
     * Returns Unit.INSTANCE either way.
     */
    private final Object ruleActionDefaultContent(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The string is looked up through the composer on each passing call and is not stored
            // in this class.
            Text.show(ModeResolver.stringResource(R.string.wifi_rule_action_default, composer),
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the dns_mode_off_label string when the bit test passes, otherwise calls skipToGroupEnd(). Returns
     * Unit.INSTANCE either way.
     */
    private final Object dnsModeOffContent(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Like the other text branches, nothing drawn here is cached, unlike the vector icons
            // in ids 0, 3 and 5.
            Text.show(ModeResolver.stringResource(R.string.dns_mode_off_label, composer),
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Callers must pass a Composer as p1 and an Integer as p2. Each branch casts them directly, so
     * other types throw ClassCastException and a null p2 throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // A switch on a byte, so negative ids and ids from 29 to 127 have no case of their own and
        // all go to default.
        switch (this.lambdaId) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The first argument is bit 0 of changed. The second is true unless the two low
                // bits read exactly 10 in binary. For example, changed = 2 gives 0 and false,
                // changed = 3 gives 1 and true, and changed = 6 gives 0 and false because 6 & 3 is
                // 2. Higher bits are masked off and never affect the call.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Build the app shortcut icon once and cache it
                    ImageVector icon = VectorIcons.appShortcutIcon;
                    // The field is null only until a passing call here stores the built vector.
                    // After that, the path building below is skipped and later draws reuse the
                    // field.
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AppShortcut", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        // One color value is shared so all four paths get the same fill, but each
                        // path gets its own SolidColor built from it.
                        long color = Color.BLACK;
                        SolidColor fill1 = new SolidColor(color);
                        // This path mixes absolute and relative commands. Traced from (17,18), it
                        // visits (7,18), (7,6), (17,6), (17,7), (19,7) and (19,3), then curves to
                        // (17,1). It goes on to (7,1), curves to (5,3), reaches (5,21), curves to
                        // (7,23), reaches (17,23), curves to (19,21), then visits (19,17) and
                        // (17,17), and ends at (17,18), where close() finishes it.
                        PathBuilder path1 = new PathBuilder((byte) 19);
                        path1.moveTo(17.0F, 18.0F);
                        path1.horizontalLineTo(7.0F);
                        path1.verticalLineTo(6.0F);
                        path1.horizontalLineToRelative(10.0F);
                        path1.verticalLineToRelative(1.0F);
                        path1.horizontalLineToRelative(2.0F);
                        path1.verticalLineTo(3.0F);
                        path1.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path1.horizontalLineTo(7.0F);
                        path1.curveTo(5.9F, 1.0F, 5.0F, 1.9F, 5.0F, 3.0F);
                        path1.verticalLineToRelative(18.0F);
                        path1.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path1.horizontalLineToRelative(10.0F);
                        path1.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path1.verticalLineToRelative(-4.0F);
                        path1.horizontalLineToRelative(-2.0F);
                        path1.verticalLineTo(18.0F);
                        path1.close();
                        // addPath is called only after close(), so the command list it receives
                        // already holds the closing command.
                        ImageVectorBuilder.addPath(builder, path1.commands, fill1);
                        SolidColor fill2 = new SolidColor(color);
                        PathBuilder path2 = new PathBuilder((byte) 19);
                        // Eight relative steps of 0.62 and 1.38 visit (21,11), (21.62,9.62),
                        // (23,9), (21.62,8.38), (21,7), (20.38,8.38) and (19,9), then close back
                        // at (20.38,9.62). The result is a four-pointed shape centred on (21,9),
                        // spanning x from 19 to 23 and y from 7 to 11.
                        path2.moveTo(20.38F, 9.62F);
                        path2.lineToRelative(0.62F, 1.38F);
                        path2.lineToRelative(0.62F, -1.38F);
                        path2.lineToRelative(1.38F, -0.62F);
                        path2.lineToRelative(-1.38F, -0.62F);
                        path2.lineToRelative(-0.62F, -1.38F);
                        path2.lineToRelative(-0.62F, 1.38F);
                        path2.lineToRelative(-1.38F, 0.62F);
                        path2.close();
                        ImageVectorBuilder.addPath(builder, path2.commands, fill2);
                        SolidColor fill3 = new SolidColor(color);
                        PathBuilder path3 = new PathBuilder((byte) 19);
                        // This is the same pattern with steps of 1.25 and 2.75. Its tips are
                        // (16,8), (12,12), (16,16) and (20,12) around the centre (16,12), spanning
                        // x from 12 to 20 and y from 8 to 16.
                        path3.moveTo(16.0F, 8.0F);
                        path3.lineToRelative(-1.25F, 2.75F);
                        path3.lineToRelative(-2.75F, 1.25F);
                        path3.lineToRelative(2.75F, 1.25F);
                        path3.lineToRelative(1.25F, 2.75F);
                        path3.lineToRelative(1.25F, -2.75F);
                        path3.lineToRelative(2.75F, -1.25F);
                        path3.lineToRelative(-2.75F, -1.25F);
                        path3.close();
                        ImageVectorBuilder.addPath(builder, path3.commands, fill3);
                        SolidColor fill4 = new SolidColor(color);
                        PathBuilder path4 = new PathBuilder((byte) 19);
                        // This repeats the step sizes of the second path, moved to the centre
                        // (21,15), with tips at (21,13), (19,15), (21,17) and (23,15).
                        path4.moveTo(21.0F, 13.0F);
                        path4.lineToRelative(-0.62F, 1.38F);
                        path4.lineToRelative(-1.38F, 0.62F);
                        path4.lineToRelative(1.38F, 0.62F);
                        path4.lineToRelative(0.62F, 1.38F);
                        path4.lineToRelative(0.62F, -1.38F);
                        path4.lineToRelative(1.38F, -0.62F);
                        path4.lineToRelative(-1.38F, -0.62F);
                        path4.close();
                        ImageVectorBuilder.addPath(builder, path4.commands, fill4);
                        // build runs after all four addPath calls, so a path added after this line
                        // would not be part of the stored icon.
                        icon = builder.build();
                        // Storing the icon makes the null check above skip the builder from now
                        // on. Without this line, every passing call would rebuild all four paths.
                        VectorIcons.appShortcutIcon = icon;
                    }
                    // The description string is resolved on every draw even when the vector is
                    // cached, so only the vector itself is reused.
                    Icon.show(icon, ModeResolver.stringResource(R.string.shortcut_settings_open_desc, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // MenuIcons.menu() is called on each passing draw; this branch keeps no icon
                    // field of its own.
                    Icon.show(MenuIcons.menu(), ModeResolver.stringResource(R.string.app_menu_desc, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Only the string id differs between text branches. Each is resolved through
                    // the composer per passing call, and none is kept here.
                    Text.show(ModeResolver.stringResource(R.string.menu_settings, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Build the settings icon once and cache it
                    ImageVector icon = ModeResolver.settingsIcon;
                    // This cache field lives on ModeResolver, not on VectorIcons as in ids 0 and
                    // 5, so code that reads or resets the cached icons must look in both places.
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidColor fill = new SolidColor(Color.BLACK);
                        PathBuilder path = new PathBuilder((byte) 19);
                        // The outer subpath starts at (19.14,12.94), and the lineTo(19.14,12.94)
                        // just before close() returns to that exact point explicitly.
                        path.moveTo(19.14F, 12.94F);
                        path.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                        path.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                        path.lineToRelative(2.03F, -1.58F);
                        path.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                        path.lineToRelative(-1.92F, -3.32F);
                        path.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                        path.lineToRelative(-2.39F, 0.96F);
                        path.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                        path.lineTo(14.4F, 2.81F);
                        path.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                        path.horizontalLineToRelative(-3.84F);
                        path.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                        path.lineTo(9.25F, 5.35F);
                        path.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                        path.lineTo(5.24F, 5.33F);
                        path.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                        path.lineTo(2.74F, 8.87F);
                        path.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                        path.lineToRelative(2.03F, 1.58F);
                        path.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                        // reflectiveCurveToRelative mirrors the previous curve's second control
                        // point, so it takes only one control point and an end point. Here it
                        // moves from (4.8,12.0) by (0.07,0.94) to (4.87,12.94).
                        path.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
                        path.lineToRelative(-2.03F, 1.58F);
                        path.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                        path.lineToRelative(1.92F, 3.32F);
                        path.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                        path.lineToRelative(2.39F, -0.96F);
                        path.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                        path.lineToRelative(0.36F, 2.54F);
                        path.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                        path.horizontalLineToRelative(3.84F);
                        path.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                        path.lineToRelative(0.36F, -2.54F);
                        path.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                        path.lineToRelative(2.39F, 0.96F);
                        path.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                        path.lineToRelative(1.92F, -3.32F);
                        path.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                        path.lineTo(19.14F, 12.94F);
                        path.close();
                        // This is a second closed subpath in the same command list. From
                        // (12,15.6), its four curves reach (8.4,12), (12,8.4), (15.6,12) and back
                        // to (12,15.6), forming a ring of radius 3.6 around (12,12).
                        path.moveTo(12.0F, 15.6F);
                        path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                        path.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
                        path.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
                        path.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
                        path.close();
                        // A single addPath covers both subpaths, so they share one fill. Ids 0 and
                        // 5 instead add each path separately with its own SolidColor.
                        ImageVectorBuilder.addPath(builder, path.commands, fill);
                        icon = builder.build();
                        ModeResolver.settingsIcon = icon;
                    }
                    // The description is null, where ids 0, 1 and 16 pass a resolved string, and
                    // the next-to-last int is 0x30 rather than the 0 those ids pass.
                    Icon.show(icon, null, null, 0L, composer, 0x30, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.show(ModeResolver.stringResource(R.string.menu_permission_help, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Build the admin panel icon once and cache it
                    ImageVector icon = VectorIcons.adminPanelIcon;
                    // The caching rule is the same as for id 0, on VectorIcons.adminPanelIcon. The
                    // first passing draw builds the icon, and later draws reuse it.
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AdminPanelSettings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        long color = Color.BLACK;
                        SolidColor fill1 = new SolidColor(color);
                        PathBuilder path1 = new PathBuilder((byte) 19);
                        // Traced: (17,11) to (18,11.09), (18,6.27), (10.5,3), (3,6.27) and
                        // (3,11.18), then curves through (10.5,21) and (12.1,20.45) to (11,17),
                        // and finally to (17,11). The last two curves run at radius 6 around
                        // (17,17); for example, (11,17) and (17,11) both lie 6 from that centre.
                        path1.moveTo(17.0F, 11.0F);
                        path1.curveToRelative(0.34F, 0.0F, 0.67F, 0.04F, 1.0F, 0.09F);
                        path1.verticalLineTo(6.27F);
                        path1.lineTo(10.5F, 3.0F);
                        path1.lineTo(3.0F, 6.27F);
                        path1.verticalLineToRelative(4.91F);
                        path1.curveToRelative(0.0F, 4.54F, 3.2F, 8.79F, 7.5F, 9.82F);
                        path1.curveToRelative(0.55F, -0.13F, 1.08F, -0.32F, 1.6F, -0.55F);
                        path1.curveTo(11.41F, 19.47F, 11.0F, 18.28F, 11.0F, 17.0F);
                        path1.curveTo(11.0F, 13.69F, 13.69F, 11.0F, 17.0F, 11.0F);
                        path1.close();
                        ImageVectorBuilder.addPath(builder, path1.commands, fill1);
                        SolidColor fill2 = new SolidColor(color);
                        PathBuilder path2 = new PathBuilder((byte) 19);
                        // The first subpath is a circle of radius 4 about (17,17), visiting
                        // (17,13), (13,17), (17,21) and (21,17). It sits 2 units inside the
                        // radius-6 edge that ends the first path.
                        path2.moveTo(17.0F, 13.0F);
                        path2.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                        path2.curveToRelative(0.0F, 2.21F, 1.79F, 4.0F, 4.0F, 4.0F);
                        path2.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
                        path2.curveTo(21.0F, 14.79F, 19.21F, 13.0F, 17.0F, 13.0F);
                        path2.close();
                        // The second subpath is a circle of radius 1.12 about (17,15.5), visiting
                        // (18.12,15.5), (17,16.62) and (15.88,15.5) before returning to
                        // (17,14.38).
                        path2.moveTo(17.0F, 14.38F);
                        path2.curveToRelative(0.62F, 0.0F, 1.12F, 0.51F, 1.12F, 1.12F);
                        path2.reflectiveCurveToRelative(-0.51F, 1.12F, -1.12F, 1.12F);
                        path2.reflectiveCurveToRelative(-1.12F, -0.51F, -1.12F, -1.12F);
                        path2.reflectiveCurveTo(16.38F, 14.38F, 17.0F, 14.38F);
                        path2.close();
                        // The third subpath goes from (17,19.75) to (14.76,18.58), then (17,17.5),
                        // then (19.24,18.58), and back to (17,19.75), which makes it symmetric
                        // about x = 17.
                        path2.moveTo(17.0F, 19.75F);
                        path2.curveToRelative(-0.93F, 0.0F, -1.74F, -0.46F, -2.24F, -1.17F);
                        path2.curveToRelative(0.05F, -0.72F, 1.51F, -1.08F, 2.24F, -1.08F);
                        path2.reflectiveCurveToRelative(2.19F, 0.36F, 2.24F, 1.08F);
                        path2.curveTo(18.74F, 19.29F, 17.93F, 19.75F, 17.0F, 19.75F);
                        path2.close();
                        ImageVectorBuilder.addPath(builder, path2.commands, fill2);
                        icon = builder.build();
                        VectorIcons.adminPanelIcon = icon;
                    }
                    // The arguments are the same as in id 3's Icon.show: a cached vector, a null
                    // description and 0x30.
                    Icon.show(icon, null, null, 0L, composer, 0x30, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.show(ModeResolver.stringResource(R.string.menu_about, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Ids 7 to 20, apart from 16, are text-only branches with one string each. A new id
            // needs its own case here; an id without one falls through to the default text instead
            // of failing.
            case 7: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.show(ModeResolver.stringResource(R.string.notification_permission_fallback_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.show(ModeResolver.stringResource(R.string.notification_permission_fallback_message, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.show(ModeResolver.stringResource(R.string.notification_permission_settings_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.show(ModeResolver.stringResource(R.string.notification_permission_settings_message, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.show(ModeResolver.stringResource(R.string.permission_grant_dialog_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.show(ModeResolver.stringResource(R.string.shortcut_settings_allow_pinned_when_disabled, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.show(ModeResolver.stringResource(R.string.shortcut_settings_allow_pinned_when_disabled_desc, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.show(ModeResolver.stringResource(R.string.shortcut_settings_allow_pinned_warning_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.show(ModeResolver.stringResource(R.string.shortcut_settings_allow_pinned_warning_message, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The icon comes from InfoIcons.pinnedInfo() on each passing call, as in id 1,
                    // and carries a resolved description string.
                    Icon.show(InfoIcons.pinnedInfo(), ModeResolver.stringResource(R.string.shortcut_settings_allow_pinned_info_desc, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.show(ModeResolver.stringResource(R.string.shortcut_settings_limit_reached_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // This branch follows the same test-then-text shape as its neighbours.
                    // Changing the string id here affects only instances built with id 18.
                    Text.show(ModeResolver.stringResource(R.string.shortcut_settings_limit_reached, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.show(ModeResolver.stringResource(R.string.shortcut_settings_favorite_limit_reached_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.show(ModeResolver.stringResource(R.string.shortcut_settings_favorite_limit_reached, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // This id emits no content when the test passes and only calls skipToGroupEnd() when it fails.
                // The result is always Unit.INSTANCE, the same as every other branch.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.show(ModeResolver.stringResource(R.string.wifi_rule_delete_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // This is a text branch like the others; a failed test leaves its group to
                    // skipToGroupEnd and draws nothing.
                    Text.show(ModeResolver.stringResource(R.string.wifi_network_picker_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.show(ModeResolver.stringResource(R.string.wifi_ssid_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.show(ModeResolver.stringResource(R.string.wifi_bssid_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26:
                // Ids 26 to 28 return the helper's own result, which is Unit.INSTANCE. Their
                // behaviour therefore matches an inline case, including the casts and the bit
                // test.
                return bssidHintContent(p1, p2);
            case 27:
                return ruleActionDefaultContent(p1, p2);
            case 28:
                return dnsModeOffContent(p1, p2);
            // Every byte outside 0 to 28 reaches this branch, including negatives such as (byte)
            // -1 and values such as 29. A mistyped id therefore shows dns_mode_auto_label instead
            // of throwing.
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.show(ModeResolver.stringResource(R.string.dns_mode_auto_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
