/*
 * Turns named user actions into analytics events. Each method makes one call to
 * EventReporter.INSTANCE.onEvent with a fixed string and has no parameters, return value or state
 * of its own. Every string starts with Z_, followed by a screen or feature, an element and an
 * action such as show, click or return. Method names mirror the strings, but only the literal
 * reaches the reporter. Renaming a method leaves the recorded event unchanged, while editing a
 * literal changes the name the reporter receives.
 */
package OO00o0.o00o0OO.ooo00O0.o00o0O.prefs;

import com.analytics.lib.event.EventReporter;

public final class EventTracker {
    /**
     * The class keeps no state, so callers share this one instance and need no setup before
     * calling a tracker method.
     */
    public static final EventTracker INSTANCE = new EventTracker();

    /**
     * Aged options: one event per age step, 50 to 80 in steps of ten, then the oimage option. Each
     * reports only which option was tapped and carries nothing about the photo.
     */
    public final void trackAged50Click() {
        EventReporter.INSTANCE.onEvent("Z_aged_50_click");
    }

    public final void trackAged60Click() {
        EventReporter.INSTANCE.onEvent("Z_aged_60_click");
    }

    public final void trackAged70Click() {
        EventReporter.INSTANCE.onEvent("Z_aged_70_click");
    }

    public final void trackAged80Click() {
        EventReporter.INSTANCE.onEvent("Z_aged_80_click");
    }

    public final void trackAgedOimageClick() {
        EventReporter.INSTANCE.onEvent("Z_aged_oimage_click");
    }

    /**
     * Background cutout events run from here through the wireframe click. Their spellings are
     * exactly what is sent, so keep them unchanged unless a new event name is intended.
     */
    public final void trackBackgroudCutoutAddClick() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_cutout_add_click");
    }

    public final void trackBackgroudCutoutCannelClick() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_cutout_cannel_click");
    }

    /**
     * Reported independently of the page-show event; nothing here links the two or fixes their
     * order.
     */
    public final void trackBackgroudCutoutLoadingShow() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_cutout_loading_show");
    }

    public final void trackBackgroudCutoutPageReturn() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_cutout_page_return");
    }

    public final void trackBackgroudCutoutPageShow() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_cutout_page_show");
    }

    public final void trackBackgroudCutoutPhotoClick() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_cutout_photo_click");
    }

    /**
     * Quit-popup events: one for the popup appearing and one per button, so the show count can be
     * set against each button's count.
     */
    public final void trackBackgroudCutoutQuitPopupsCannelClick() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_cutout_quitpopups_cannel_click");
    }

    public final void trackBackgroudCutoutQuitPopupsShow() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_cutout_quitpopups_show");
    }

    public final void trackBackgroudCutoutQuitPopupsYesClick() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_cutout_quitpopups_yes_click");
    }

    public final void trackBackgroudCutoutSaveClick() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_cutout_save_click");
    }

    public final void trackBackgroudCutoutTabClick() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_cutout_tab_click");
    }

    public final void trackBackgroudCutoutWireframeClick() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_cutout_wireframe_click");
    }

    /**
     * Flow and photo page events for the background feature. The flow pair records tab and photo
     * taps, and the photo page trio records photo tap, return and show.
     */
    public final void trackBackgroudFlowPhotoClick() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_flow_photo_click");
    }

    public final void trackBackgroudFlowTabClick() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_flow_tab_click");
    }

    public final void trackBackgroudPhotoPagePhotoClick() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_photo_page_photo_click");
    }

    public final void trackBackgroudPhotoPageReturn() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_photo_page_return");
    }

    public final void trackBackgroudPhotoPageShow() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_photo_page_show");
    }

    /**
     * Background preview page: show and return bracket the visit, while cut and use each record
     * their own tap.
     */
    public final void trackBackgroudPreviewCutClick() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_preview_cut_click");
    }

    public final void trackBackgroudPreviewPageReturn() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_preview_page_return");
    }

    public final void trackBackgroudPreviewPageShow() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_preview_page_show");
    }

    public final void trackBackgroudPreviewUseClick() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_preview_use_click");
    }

    /**
     * Save floating panel in the background flow: one show event plus one click event per button.
     */
    public final void trackBackgroudSaveFloatingCannelClick() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_save_floating_cannel_click");
    }

    public final void trackBackgroudSaveFloatingContactsClick() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_save_floating_contacts_click");
    }

    /**
     * The capital M is part of the literal, unlike the other lowercase names, so anything matching
     * this event must use it as written.
     */
    public final void trackBackgroudSaveFloatingMomentsClick() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_save_floating_Moments_click");
    }

    public final void trackBackgroudSaveFloatingShow() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_save_floating_show");
    }

    /**
     * Background save page: goon, return, show and share each report separately.
     */
    public final void trackBackgroudSaveGoonClick() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_save_goon_click");
    }

    public final void trackBackgroudSavePageReturn() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_save_page_return");
    }

    public final void trackBackgroudSavePageShow() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_save_page_show");
    }

    public final void trackBackgroudSaveShareClick() {
        EventReporter.INSTANCE.onEvent("Z_backgroud_save_share_click");
    }

    /**
     * Camera agreement dialog: click, close and show are separate events, so a close is never
     * counted as a click.
     */
    public final void trackCameraAgreementClick() {
        EventReporter.INSTANCE.onEvent("Z_camera_agreement_click");
    }

    public final void trackCameraAgreementClose() {
        EventReporter.INSTANCE.onEvent("Z_camera_agreement_close");
    }

    public final void trackCameraAgreementShow() {
        EventReporter.INSTANCE.onEvent("Z_camera_agreement_show");
    }

    /**
     * Camera page: five tap events followed by return and show. They are ordered by name here,
     * which says nothing about the order they fire in.
     */
    public final void trackCameraPageCameraClick() {
        EventReporter.INSTANCE.onEvent("Z_camera_page_camera_click");
    }

    public final void trackCameraPageEffectClick() {
        EventReporter.INSTANCE.onEvent("Z_camera_page_effect_click");
    }

    public final void trackCameraPageLensClick() {
        EventReporter.INSTANCE.onEvent("Z_camera_page_lens_click");
    }

    public final void trackCameraPageLightClick() {
        EventReporter.INSTANCE.onEvent("Z_camera_page_light_click");
    }

    public final void trackCameraPagePhotoClick() {
        EventReporter.INSTANCE.onEvent("Z_camera_page_photo_click");
    }

    public final void trackCameraPageReturn() {
        EventReporter.INSTANCE.onEvent("Z_camera_page_return");
    }

    public final void trackCameraPageShow() {
        EventReporter.INSTANCE.onEvent("Z_camera_page_show");
    }

    /**
     * This is the only cartoon event besides the home entry further down.
     */
    public final void trackCartoonMyselfClick() {
        EventReporter.INSTANCE.onEvent("Z_cartoon_myself_click");
    }

    /**
     * Childhood options follow the aged pattern with steps 10, 20 and 30, plus the oimage option.
     */
    public final void trackChildhood10Click() {
        EventReporter.INSTANCE.onEvent("Z_childhood_10_click");
    }

    public final void trackChildhood20Click() {
        EventReporter.INSTANCE.onEvent("Z_childhood_20_click");
    }

    public final void trackChildhood30Click() {
        EventReporter.INSTANCE.onEvent("Z_childhood_30_click");
    }

    public final void trackChildhoodOimageClick() {
        EventReporter.INSTANCE.onEvent("Z_childhood_oimage_click");
    }

    /**
     * Female and male options each report their own event.
     */
    public final void trackGenderFemaleClick() {
        EventReporter.INSTANCE.onEvent("Z_gender_female_click");
    }

    public final void trackGenderMaleClick() {
        EventReporter.INSTANCE.onEvent("Z_gender_male_click");
    }

    /**
     * Home screen taps. Four of them name the same features as the option events above (aged,
     * cartoon, childhood, gender), so entry counts and option counts can be paired by name.
     */
    public final void trackHomeAgedClick() {
        EventReporter.INSTANCE.onEvent("Z_home_aged_click");
    }

    public final void trackHomeBannerClick() {
        EventReporter.INSTANCE.onEvent("Z_home_banner_click");
    }

    public final void trackHomeCartoonClick() {
        EventReporter.INSTANCE.onEvent("Z_home_cartoon_click");
    }

    public final void trackHomeChildhoodClick() {
        EventReporter.INSTANCE.onEvent("Z_home_childhood_click");
    }

    public final void trackHomeGenderClick() {
        EventReporter.INSTANCE.onEvent("Z_home_gender_click");
    }

    /**
     * Photo confirm page: confirm, return and show.
     */
    public final void trackPhotoConfirmPageConfirm() {
        EventReporter.INSTANCE.onEvent("Z_photo_confirm_page_confirm");
    }

    public final void trackPhotoConfirmPageReturn() {
        EventReporter.INSTANCE.onEvent("Z_photo_confirm_page_return");
    }

    public final void trackPhotoConfirmPageShow() {
        EventReporter.INSTANCE.onEvent("Z_photo_confirm_page_show");
    }

    /**
     * Photo page: model, myphoto and photo taps plus return and show. All are fixed names with no
     * record of which image was picked.
     */
    public final void trackPhotoPageModelClick() {
        EventReporter.INSTANCE.onEvent("Z_photo_page_model_click");
    }

    public final void trackPhotoPageMyphotoClick() {
        EventReporter.INSTANCE.onEvent("Z_photo_page_myphoto_click");
    }

    public final void trackPhotoPagePhotoClick() {
        EventReporter.INSTANCE.onEvent("Z_photo_page_photo_click");
    }

    public final void trackPhotoPageReturn() {
        EventReporter.INSTANCE.onEvent("Z_photo_page_return");
    }

    public final void trackPhotoPageShow() {
        EventReporter.INSTANCE.onEvent("Z_photo_page_show");
    }

    /**
     * The ad video pair reports click and show separately, so a click-through rate comes from
     * dividing one count by the other. Save, share and page show follow.
     */
    public final void trackResultPageAdVedioClick() {
        EventReporter.INSTANCE.onEvent("Z_result_page_ad_vedio_click");
    }

    public final void trackResultPageAdVedioShow() {
        EventReporter.INSTANCE.onEvent("Z_result_page_ad_vedio_show");
    }

    public final void trackResultPageSaveClick() {
        EventReporter.INSTANCE.onEvent("Z_result_page_save_click");
    }

    public final void trackResultPageShareClick() {
        EventReporter.INSTANCE.onEvent("Z_result_page_share_click");
    }

    public final void trackResultPageShow() {
        EventReporter.INSTANCE.onEvent("Z_result_page_show");
    }

    /**
     * Return popup: show, then cancel or confirm. Nothing here enforces that order; it depends on
     * callers.
     */
    public final void trackReturnPopupCancel() {
        EventReporter.INSTANCE.onEvent("Z_return_popup_cancel");
    }

    public final void trackReturnPopupConfirm() {
        EventReporter.INSTANCE.onEvent("Z_return_popup_confirm");
    }

    public final void trackReturnPopupShow() {
        EventReporter.INSTANCE.onEvent("Z_return_popup_show");
    }

    /**
     * The scan page has only return and show events.
     */
    public final void trackScanPageReturn() {
        EventReporter.INSTANCE.onEvent("Z_scan_page_return");
    }

    public final void trackScanPageShow() {
        EventReporter.INSTANCE.onEvent("Z_scan_page_show");
    }

    /**
     * Wallpaper flow page: show plus photo and tab taps, named in parallel with the background
     * flow events.
     */
    public final void trackWallpaperFlowPageShow() {
        EventReporter.INSTANCE.onEvent("Z_wallpaper_flow_page_show");
    }

    public final void trackWallpaperFlowPhotoClick() {
        EventReporter.INSTANCE.onEvent("Z_wallpaper_flow_photo_click");
    }

    public final void trackWallpaperFlowTabClick() {
        EventReporter.INSTANCE.onEvent("Z_wallpaper_flow_tab_click");
    }

    /**
     * Wallpaper preview page events run from the cut tap through the use tap.
     */
    public final void trackWallpaperPreviewCutClick() {
        EventReporter.INSTANCE.onEvent("Z_wallpaper_preview_cut_click");
    }

    /**
     * The floating panel has its own show event and one click event per button: cannel, desktop,
     * lockanddesktop and lock.
     */
    public final void trackWallpaperPreviewFloatingCannelClick() {
        EventReporter.INSTANCE.onEvent("Z_wallpaper_preview_floating_cannel_click");
    }

    public final void trackWallpaperPreviewFloatingDesktopClick() {
        EventReporter.INSTANCE.onEvent("Z_wallpaper_preview_floating_desktop_click");
    }

    /**
     * The combined choice has an event of its own rather than firing the lock and desktop events
     * together.
     */
    public final void trackWallpaperPreviewFloatingLockAndDesktopClick() {
        EventReporter.INSTANCE.onEvent("Z_wallpaper_preview_floating_lockanddesktop_click");
    }

    public final void trackWallpaperPreviewFloatingLockClick() {
        EventReporter.INSTANCE.onEvent("Z_wallpaper_preview_floating_lock_click");
    }

    public final void trackWallpaperPreviewFloatingShow() {
        EventReporter.INSTANCE.onEvent("Z_wallpaper_preview_floating_show");
    }

    public final void trackWallpaperPreviewPageReturn() {
        EventReporter.INSTANCE.onEvent("Z_wallpaper_preview_page_return");
    }

    public final void trackWallpaperPreviewPageShow() {
        EventReporter.INSTANCE.onEvent("Z_wallpaper_preview_page_show");
    }

    /**
     * Reported apart from the use tap, so unlock and use counts stay distinct.
     */
    public final void trackWallpaperPreviewUnlockClick() {
        EventReporter.INSTANCE.onEvent("Z_wallpaper_preview_unlock_click");
    }

    public final void trackWallpaperPreviewUseClick() {
        EventReporter.INSTANCE.onEvent("Z_wallpaper_preview_use_click");
    }
}
