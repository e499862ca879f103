/*
 * Maps each analytics action to one fixed event name and forwards it to the shared
 * EventReporter.INSTANCE. Every method takes no arguments, makes exactly one onEvent call with no
 * parameters and returns nothing, so callers can't attach extra data through this class. The
 * single instance holds no state, so every screen reports through the same path.
 */
package app.core.store;

import com.analytics.lib.event.EventReporter;

/**
 * EventTracker 集中上报各页面的埋点事件，每个方法对应一个事件名。
 */
public final class EventTracker {
    /**
     * Stateless shared instance; the implicit public constructor can make more, but they behave
     * identically.
     */
    public static final EventTracker instance = new EventTracker();

    /**
     * The string literal, not the method name, is what gets reported: renaming the method keeps
     * the reported event, while editing the literal reports under a new name.
     */
    public final void logIdiomPopRightDouble() { EventReporter.INSTANCE.onEvent("idiom_popright_double"); }

    public final void logScratchcardClick() { EventReporter.INSTANCE.onEvent("scratchcard_click"); }

    public final void logIdiomAdClick() { EventReporter.INSTANCE.onEvent("idiom_ad_click"); }

    /**
     * Each call reports once; nothing here suppresses repeats, so calling it from code that runs
     * many times sends one event per run.
     */
    public final void logWatchVideoGetRewardShow() { EventReporter.INSTANCE.onEvent("watch_video_get_reward_show"); }

    public final void logLotteryDraw() { EventReporter.INSTANCE.onEvent("lottery_draw"); }

    public final void logIconLotteryVideoadShow() { EventReporter.INSTANCE.onEvent("icon_lottery_videoad_show"); }

    public final void logLotteryRedpacketcoinButtonopenClick() { EventReporter.INSTANCE.onEvent("lottery_redpacketcoin_buttonopen_click"); }

    public final void logMakeMoneyIdiomVideoadShow() { EventReporter.INSTANCE.onEvent("make_money_idiom_videoad_show"); }

    /**
     * The _all variants are names separate from their plain counterparts, such as
     * lottery_videoad_show below; reporting one never reports the other, so a caller that wants
     * both has to call both methods.
     */
    public final void logLotteryVideoadShowAll() { EventReporter.INSTANCE.onEvent("lottery_videoad_show_all"); }

    public final void logCashoutPopShow() { EventReporter.INSTANCE.onEvent("cashout_pop_show"); }

    /**
     * The draw5, draw15 and draw30 clicks are three distinct event names; the number is part of
     * the literal and is never passed as a parameter.
     */
    public final void logLotteryDraw15Click() { EventReporter.INSTANCE.onEvent("lottery_draw15_click"); }

    public final void logIdiomPopwrongNext() { EventReporter.INSTANCE.onEvent("idiom_popwrong_next"); }

    public final void logMakeMoneyVideoadShow() { EventReporter.INSTANCE.onEvent("make_money_videoad_show"); }

    public final void logLotteryTopbarBackhomeClick() { EventReporter.INSTANCE.onEvent("lottery_topbar_backhome_click"); }

    public final void logWatchVideoRewardClick() { EventReporter.INSTANCE.onEvent("watch_video_reward_click"); }

    public final void logVideoadShowAll() { EventReporter.INSTANCE.onEvent("videoad_show_all"); }

    public final void logMakeMoneyLotteryVideoadShow() { EventReporter.INSTANCE.onEvent("make_money_lottery_videoad_show"); }

    public final void logGodWealthRewardShow() { EventReporter.INSTANCE.onEvent("god_wealth_reward_show"); }

    public final void logLotteryVideoadShow() { EventReporter.INSTANCE.onEvent("lottery_videoad_show"); }

    public final void logLotteryDraw30Click() { EventReporter.INSTANCE.onEvent("lottery_draw30_click"); }

    /**
     * The close and click events for the same feature are separate names, and none of them is sent
     * automatically with its show event.
     */
    public final void logGodWealthMoreRewardClose() { EventReporter.INSTANCE.onEvent("god_wealth_more_reward_close"); }

    public final void logDialogIdiomVideoadShow() { EventReporter.INSTANCE.onEvent("dialog_idiom_videoad_show"); }

    public final void logWatchVideoRewardClose() { EventReporter.INSTANCE.onEvent("watch_video_reward_close"); }

    public final void logRulesShow() { EventReporter.INSTANCE.onEvent("rules_show"); }

    public final void logIdiomShow() { EventReporter.INSTANCE.onEvent("idiom_show"); }

    public final void logLotteryShow() { EventReporter.INSTANCE.onEvent("lottery_show"); }

    public final void logDialogLotteryVideoadShow() { EventReporter.INSTANCE.onEvent("dialog_lottery_videoad_show"); }

    public final void logGodWealthMoreRewardClick() { EventReporter.INSTANCE.onEvent("god_wealth_more_reward_click"); }

    public final void logLuckyRedpackageGetRewardShow() { EventReporter.INSTANCE.onEvent("lucky_redpackage_get_reward_show"); }

    /**
     * The cashout pop show, take-button and close-button events are independent calls; a click
     * doesn't also report the show.
     */
    public final void logCashoutPopButtontakeClick() { EventReporter.INSTANCE.onEvent("cashout_pop_buttontake_click"); }

    public final void logVideoadPopButtongetClick() { EventReporter.INSTANCE.onEvent("videoad_pop_buttonget_click"); }

    public final void logIdiomPopRightShow() { EventReporter.INSTANCE.onEvent("idiom_popright_show"); }

    /**
     * Like idiom_msg_show_all further down, this is a fixed aggregate name; nothing here counts or
     * combines the other lottery events.
     */
    public final void logLotteryMsgShowAll() { EventReporter.INSTANCE.onEvent("lottery_msg_show_all"); }

    public final void logLuckyRedpackageGetRewardClose() { EventReporter.INSTANCE.onEvent("lucky_redpackage_get_reward_close"); }

    public final void logLotterySmallcoinDoubleClick() { EventReporter.INSTANCE.onEvent("lottery_smallcoin_double_click"); }

    public final void logLotteryGiftcoinAdShow() { EventReporter.INSTANCE.onEvent("lottery_giftcoin_ad_show"); }

    public final void logTaskIdiomVideoadShow() { EventReporter.INSTANCE.onEvent("task_idiom_videoad_show"); }

    public final void logVideoadPopButtoncloseClick() { EventReporter.INSTANCE.onEvent("videoad_pop_buttonclose_click"); }

    public final void logLotteryRedpacketcoinShow() { EventReporter.INSTANCE.onEvent("lottery_redpacketcoin_show"); }

    public final void logIdiomMsgShowAll() { EventReporter.INSTANCE.onEvent("idiom_msg_show_all"); }

    public final void logIdiomTopbarBackhomeClick() { EventReporter.INSTANCE.onEvent("idiom_topbar_backhome_click"); }

    /**
     * The watch-video show, close, click and more-reward events each need their own call at the
     * matching point in the UI flow.
     */
    public final void logWatchVideoGetRewardClose() { EventReporter.INSTANCE.onEvent("watch_video_get_reward_close"); }

    public final void logWatchVideoMoreRewardClick() { EventReporter.INSTANCE.onEvent("watch_video_more_reward_click"); }

    public final void logIdiomAdShow() { EventReporter.INSTANCE.onEvent("idiom_ad_show"); }

    public final void logIdiomChoosewordClick() { EventReporter.INSTANCE.onEvent("idiom_chooseword_click"); }

    public final void logLuckyRedpackageMoreRewardClick() { EventReporter.INSTANCE.onEvent("lucky_redpackage_more_reward_click"); }

    public final void logLotteryDraw5Click() { EventReporter.INSTANCE.onEvent("lottery_draw5_click"); }

    public final void logIdiomVideoadShowAll() { EventReporter.INSTANCE.onEvent("idiom_videoad_show_all"); }

    public final void logVideoadPopShow() { EventReporter.INSTANCE.onEvent("videoad_pop_show"); }

    public final void logCashoutPopButtoncloseClick() { EventReporter.INSTANCE.onEvent("cashout_pop_buttonclose_click"); }

    public final void logScratchcardShow() { EventReporter.INSTANCE.onEvent("scratchcard_show"); }

    /**
     * The literal is reported exactly as written, so any dashboards keyed on it must use the same
     * spelling.
     */
    public final void logLotteryGiftcoinAdClickClick() { EventReporter.INSTANCE.onEvent("lottery_giftcoin_ad_click_click"); }

    public final void logWatchVideoRewardShow() { EventReporter.INSTANCE.onEvent("watch_video_reward_show"); }

    public final void logLotterySmallcoinShow() { EventReporter.INSTANCE.onEvent("lottery_smallcoin_show"); }

    public final void logTaskVideoadShow() { EventReporter.INSTANCE.onEvent("task_videoad_show"); }

    public final void logLotteryGiftcoinShow() { EventReporter.INSTANCE.onEvent("lottery_giftcoin_show"); }

    /**
     * Adding an event means adding another method like these, since the class offers no general
     * passthrough to onEvent.
     */
    public final void logTaskLotteryVideoadShow() { EventReporter.INSTANCE.onEvent("task_lottery_videoad_show"); }

}
