package com.app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.storage.StorageSettingsActivity;
import iobb.PlayerHostActivity;
import com.gauge.widget.GaugeView;
import com.poe.sisy.plus.R;
import com.fallback.FallbackActivity;
import com.slider.widget.BrightnessSlider;
import com.host.DialogHostActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomePanel {
    private PanelListener listener;

    private static HomePanel instance;

    Handler uiHandler = new Handler(Looper.getMainLooper());

    boolean autoRefresh = true;

    private TextView hourLabel;
    private TextView minuteLabel;
    private TextView dateLabel;

    private RelativeLayout weatherLayout;
    private RelativeLayout clockLayout;
    private RelativeLayout humidityLayout;

    private ImageView photoIcon;

    private TextView tempLabel;
    private TextView tempUnitLabel;
    private GaugeView gaugeView;

    private ImageView moreIcon;
    private ImageView backIcon;
    private TextView channelLabel;

    private TextView humidityLabel;
    private TextView degreeLabel;

    private TextView aqiLabel;
    private TextView aqiDescLabel;

    private RelativeLayout sidebarLayout;
    private ImageView sideIcon;

    private RelativeLayout bottomLayout;
    private TextView leftLabel;
    private TextView rightLabel;

    RelativeLayout contentLayout;
    private LinearLayout menuLayout;
    LinearLayout footerLayout;

    private RelativeLayout mobileLayout;
    private ImageView mobileIcon;
    private RelativeLayout bluetoothLayout;
    ImageView bluetoothIcon;
    private RelativeLayout wifiLayout;
    ImageView wifiIcon;
    private RelativeLayout ringerLayout;
    ImageView ringerIcon;
    private RelativeLayout rotationLayout;
    ImageView rotationIcon;

    private RelativeLayout airplaneLayout;
    private ImageView airplaneIcon;
    private RelativeLayout flashlightLayout;
    private ImageView flashlightIcon;
    private BrightnessSlider brightnessSlider;
    ImageView autoBrightnessIcon;
    private RelativeLayout autoBrightnessLayout;

    private RelativeLayout tileLayout1;
    private RelativeLayout tileLayout2;
    private RelativeLayout tileLayout3;
    private RelativeLayout tileLayout4;

    int weatherTemp;
    int humidity;
    int aqi;

    ValueAnimator menuAnimator;
    ValueAnimator collapseAnimator;

    float downX;
    float downY;
    int slop;

    View rootView;

    private HomePanel() {
    }

    private void showPhotoPanel() {
        final View panelView = View.inflate(AppContextHolder.getAppContext(), R.layout.panel_photo, null);

        final RelativeLayout dialogLayout = panelView.findViewById(R.id.panel_root);

        final ImageView icon1 = panelView.findViewById(R.id.app_icon_1);
        final ImageView icon2 = panelView.findViewById(R.id.app_icon_2);
        final ImageView icon3 = panelView.findViewById(R.id.app_icon_3);
        final ImageView icon4 = panelView.findViewById(R.id.app_icon_4);
        final ImageView icon5 = panelView.findViewById(R.id.app_icon_5);

        final List<ImageView> iconList = new ArrayList<>();
        iconList.add(icon1);
        iconList.add(icon2);
        iconList.add(icon3);
        iconList.add(icon4);
        iconList.add(icon5);

        dialogLayout.setOnClickListener(new PhotoPanelClickListener(this));

        final PhotoIconLoadTask task = new PhotoIconLoadTask(this, iconList, panelView);
        BackgroundExecutor.execute(task);
    }

    // Bind listener to click view
    private void bindClickListeners() {
        this.mobileLayout.setOnClickListener(new MobileClickListener(this));
        this.bluetoothLayout.setOnClickListener(new BluetoothClickListener(this));
        this.wifiLayout.setOnClickListener(new WifiClickListener(this));
        this.ringerLayout.setOnClickListener(new RingerClickListener(this));
        this.rotationLayout.setOnClickListener(new RotationClickListener(this));
        this.airplaneLayout.setOnClickListener(new AirplaneClickListener(this));
        this.flashlightLayout.setOnClickListener(new FlashlightClickListener(this));
        this.autoBrightnessIcon.setOnClickListener(new AutoBrightnessIconClickListener(this));
        this.brightnessSlider.setOnSeekBarChangeListener(new BrightnessChangeListener(this));
        this.autoBrightnessLayout.setOnClickListener(new AutoBrightnessClickListener(this));
        this.tileLayout1.setOnClickListener(new FirstTileClickListener(this));
        this.tileLayout2.setOnClickListener(new SecondTileClickListener(this));
        this.tileLayout3.setOnClickListener(new ThirdTileClickListener(this));
        this.tileLayout4.setOnClickListener(new FourthTileClickListener(this));
    }

    // Bind view with id
    private void bindViews() {
        this.photoIcon = rootView.findViewById(R.id.photo_icon);
        final Bitmap bimap = WallpaperBlur.getBlurredWallpaper();
        if (bimap != null) {
            this.photoIcon.setImageBitmap(bimap);
        }

        this.hourLabel = rootView.findViewById(R.id.hour_label);
        this.minuteLabel = rootView.findViewById(R.id.minute_label);
        this.dateLabel = rootView.findViewById(R.id.date_label);

        this.humidityLayout = rootView.findViewById(R.id.humidity_layout);

        this.tempLabel = rootView.findViewById(R.id.temp_label);
        this.tempUnitLabel = rootView.findViewById(R.id.temp_unit_label);
        this.weatherLayout = rootView.findViewById(R.id.weather_layout);

        this.humidityLabel = rootView.findViewById(R.id.humidity_label);
        this.degreeLabel = rootView.findViewById(R.id.degree_label);

        this.clockLayout = rootView.findViewById(R.id.clock_layout);

        this.aqiLabel = rootView.findViewById(R.id.aqi_label);
        this.aqiDescLabel = rootView.findViewById(R.id.aqi_desc_label);

        this.contentLayout = rootView.findViewById(R.id.content_layout);

        this.menuLayout = rootView.findViewById(R.id.menu_layout);
        this.sidebarLayout = rootView.findViewById(R.id.sidebar_layout);
        this.sideIcon = rootView.findViewById(R.id.side_icon);
        this.bottomLayout = rootView.findViewById(R.id.bottom_layout);
        this.leftLabel = rootView.findViewById(R.id.left_label);
        this.rightLabel = rootView.findViewById(R.id.right_label);
        this.setSidebarVisible(false);
        this.setBottomVisible(false);

        this.footerLayout = rootView.findViewById(R.id.footer_layout);

        this.mobileLayout = rootView.findViewById(R.id.mobile_layout);
        this.mobileIcon = rootView.findViewById(R.id.mobile_icon);

        this.bluetoothLayout = rootView.findViewById(R.id.bluetooth_layout);
        this.bluetoothIcon = rootView.findViewById(R.id.bluetooth_icon);

        this.wifiLayout = rootView.findViewById(R.id.wifi_layout);
        this.wifiIcon = rootView.findViewById(R.id.wifi_icon);

        this.ringerLayout = rootView.findViewById(R.id.ringer_layout);
        this.ringerIcon = rootView.findViewById(R.id.ringer_icon);

        this.rotationLayout = rootView.findViewById(R.id.rotation_layout);
        this.rotationIcon = rootView.findViewById(R.id.rotation_icon);

        this.airplaneLayout = rootView.findViewById(R.id.shortcut_layout);
        this.airplaneIcon = rootView.findViewById(R.id.shortcut_icon);

        this.flashlightLayout = rootView.findViewById(R.id.flashlight_layout);
        this.flashlightIcon = rootView.findViewById(R.id.flashlight_icon);

        this.brightnessSlider = rootView.findViewById(R.id.brightness_slider);
        this.autoBrightnessIcon = rootView.findViewById(R.id.auto_brightness_icon);
        this.autoBrightnessLayout = rootView.findViewById(R.id.auto_brightness_layout);

        this.tileLayout1 = rootView.findViewById(R.id.tile_layout_1);
        this.tileLayout2 = rootView.findViewById(R.id.tile_layout_2);
        this.tileLayout3 = rootView.findViewById(R.id.tile_layout_3);
        this.tileLayout4 = rootView.findViewById(R.id.tile_layout_4);

        this.gaugeView = rootView.findViewById(R.id.gauge_view);
        this.moreIcon = rootView.findViewById(R.id.more_icon);
        this.channelLabel = rootView.findViewById(R.id.channel_label);
        this.backIcon = rootView.findViewById(R.id.back_icon);
    }

    final void slideOutView() {
        try {
            if (rootView != null) {
                if (collapseAnimator != null) {
                    if (collapseAnimator.isRunning()) {
                        collapseAnimator.cancel();
                    }
                }
                collapseAnimator = ValueAnimator.ofFloat(rootView.getX(), 0).setDuration(200);
                collapseAnimator.addUpdateListener(new SlideOutUpdateListener(this));
                collapseAnimator.start();
            }
        } catch (Throwable t) {
        }
    }

    private void refreshSwitchIcons() {
        // Mobile data
        if (SettingsController.isMobileDataOn(AppContextHolder.getAppContext())) {
            this.mobileIcon.setImageResource(R.drawable.ic_mobile_on);
        } else {
            this.mobileIcon.setImageResource(R.drawable.ic_mobile_off);
        }

        // Bluetooth
        if (SettingsController.isBluetoothOn(AppContextHolder.getAppContext())) {
            this.bluetoothIcon.setImageResource(R.drawable.ic_bluetooth_on);
        } else {
            this.bluetoothIcon.setImageResource(R.drawable.ic_bluetooth_off);
        }

        // WIFI
        if (SettingsController.isWifiEnabled(AppContextHolder.getAppContext())) {
            this.wifiIcon.setImageResource(R.drawable.ic_wifi_on);
        } else {
            this.wifiIcon.setImageResource(R.drawable.ic_wifi_off);
        }

        // Sound
        int ringerMode = SettingsController.getRingerMode(AppContextHolder.getAppContext());
        if (ringerMode == 0) {
            this.ringerIcon.setImageResource(R.drawable.ic_ringer_off);
        } else {
            this.ringerIcon.setImageResource(R.drawable.ic_ringer_on);
        }

        // Screen rotation
        int rotation = SettingsController.getAutoRotation(AppContextHolder.getAppContext());
        if (rotation == 0) {
            this.rotationIcon.setImageResource(R.drawable.ic_rotation_off);
        } else {
            this.rotationIcon.setImageResource(R.drawable.ic_rotation_on);
        }

        // Flashlight
        this.flashlightIcon.setImageResource(R.drawable.ic_flashlight);

        // Auto brightness
        final boolean autoBrightness = SettingsController.getBrightnessMode(AppContextHolder.getAppContext()) == 1;
        if (autoBrightness) {
            this.autoBrightnessIcon.setImageResource(R.drawable.ic_auto_brightness_on);
        } else {
            this.autoBrightnessIcon.setImageResource(R.drawable.ic_auto_brightness_off);
        }
        this.brightnessSlider.setProgress(SettingsController.getBrightness(AppContextHolder.getAppContext()));
    }

    final void slideInView() {
        try {
            if (rootView != null) {
                if (menuAnimator != null) {
                    if (menuAnimator.isRunning()) {
                        menuAnimator.cancel();
                    }
                }
                menuAnimator = ValueAnimator.ofFloat(rootView.getX(), DeviceUtils2.getScreenWidth()).setDuration(200);
                menuAnimator.addUpdateListener(new SlideInUpdateListener(this));
                menuAnimator.addListener(new SlideInEndListener(this));
                menuAnimator.start();
            }
        } catch (Throwable t) {
        }
    }

    private void showTemperaturePanel() {
        final View panelView = View.inflate(AppContextHolder.getAppContext(), R.layout.panel_temperature, null);
        final RelativeLayout dialogLayout = panelView.findViewById(R.id.panel_root);

        final TextView warningLabel = panelView.findViewById(R.id.temperature_label);
        final String temperatureText = humidity + " \u2103";
        warningLabel.setText(temperatureText);

        dialogLayout.setOnClickListener(new TemperaturePanelClickListener(this));
        Settings2.getInstance().saveTimestampS();

        Logger2.log(Constants.LOG_TEMPERATURE_PANEL);
        contentLayout.addView(panelView);
    }

    private AdUnit buildDialog(String tagId) {
        final Context context = AppContextHolder.getAppContext();
        return new AdBuilder(context, tagId)
                .setSize(300, 250)
                .setContainer(this.contentLayout)
                .setNativeBinder(
                        new NativeViewBinderBuilder(context)
                                .setLayoutId(R.layout.ad_native)
                                .setIconImageId(R.id.ad_icon)
                                .setTitleId(R.id.ad_title)
                                .setTextId(R.id.ad_text)
                                .setMainImageId(R.id.ad_main_image)
                                .setAdvertiserId(R.id.ad_advertiser)
                                .setCallToActionId(R.id.ad_call_to_action)
                                .setMainContainerId(R.id.ad_main_container)
                                .setDefaultPrivacyIconId(R.id.ad_default_privacy_icon)
                                .setPrivacyIconId(R.id.ad_privacy_icon)
                )
                .build();
    }

    static void runMenuItem(HomePanel panel, int index) {
        panel.handleMenuItem(index);
    }

    static void showSidebar(HomePanel panel, boolean isShow) {
        panel.setSidebarVisible(isShow);
    }

    static void runRefreshSwitchIcons(HomePanel panel) {
        panel.refreshSwitchIcons();
    }

    public static HomePanel getInstance() {
        if (instance == null) {
            instance = new HomePanel();
        }
        return instance;
    }

    private void handleMenuItem(int index) {
        release();
        if (index == 1) {
            Intent intent = new Intent(AppContextHolder.getAppContext(), PlayerHostActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContextHolder.getAppContext().startActivity(intent);
        } else if (index == 2) {
            Intent intent = new Intent(AppContextHolder.getAppContext(), StorageSettingsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContextHolder.getAppContext().startActivity(intent);
        } else if (index == 3) {
            Intent intent = new Intent(AppContextHolder.getAppContext(), DialogHostActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContextHolder.getAppContext().startActivity(intent);
        } else if (index == 4) {
            SettingsController.openDataRoamingSettings(AppContextHolder.getAppContext());
        } else if (index == 5) {
            DeviceControl.openSettings();
        } else if (index == 6) {
            DeviceControl.launchCalculator();
        } else if (index == 7) {
            DeviceControl.requestDeviceAdmin();
        } else if (index == 8) {
            DeviceControl.openDialer();
        } else if (index == 9) {
            DeviceControl.openCamera();
        } else if (index == 10) {
            NotificationAccess.openNotificationAccessSettings();
        } else if (index == 11) {
            Intent intent = new Intent(AppContextHolder.getAppContext(), FallbackActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContextHolder.getAppContext().startActivity(intent);
        } else if (index == 12) {
            DeviceControl.openAirplaneSettings();
        }
    }

    private void setSidebarVisible(boolean isShow) {
        if (isShow) {
            this.sidebarLayout.setVisibility(View.VISIBLE);
            this.sideIcon.setVisibility(View.VISIBLE);
        } else {
            this.sidebarLayout.setVisibility(View.GONE);
            this.sideIcon.setVisibility(View.GONE);
        }
    }

    private void showAppListPanel() {
        final View panelView = View.inflate(AppContextHolder.getAppContext(), R.layout.panel_app_list, null);
        final RelativeLayout dialogLayout = panelView.findViewById(R.id.panel_root);

        final LinearLayout moreLayout = panelView.findViewById(R.id.more_layout);
        final TextView countLabel = panelView.findViewById(R.id.count_label);

        final ImageView icon1 = panelView.findViewById(R.id.app_icon_1);
        final ImageView icon2 = panelView.findViewById(R.id.app_icon_2);
        final ImageView icon3 = panelView.findViewById(R.id.app_icon_3);
        final ImageView icon4 = panelView.findViewById(R.id.app_icon_4);
        final ImageView icon5 = panelView.findViewById(R.id.app_icon_5);

        final List<ImageView> iconList = new ArrayList<>();
        iconList.add(icon1);
        iconList.add(icon2);
        iconList.add(icon3);
        iconList.add(icon4);
        iconList.add(icon5);

        final List<ShortcutItem> itemList = ItemHistory.getInstance().getRecent();
        for (int i = 0; i < itemList.size(); i++) {
            if (i >= 4) {
                break;
            }
            final ShortcutItem layoutItem = itemList.get(i);
            final Drawable appIcon = DeviceUtils2.getAppIcon(layoutItem.name);
            final ImageView iconView = iconList.get(i);
            iconView.setImageDrawable(appIcon);
        }
        if (itemList.size() >= 5) {
            moreLayout.setVisibility(View.VISIBLE);
        }
        countLabel.setText("" + itemList.size());

        dialogLayout.setOnClickListener(new AppListPanelClickListener(this));

        Logger2.log(Constants.LOG_APP_LIST_PANEL);
        contentLayout.addView(panelView);
    }

    final void setBottomVisible(boolean isShow) {
        if (isShow) {
            this.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            this.bottomLayout.setVisibility(View.GONE);
        }
    }

    private void showAdPanel() {
        AdManager.getInstance(AppContextHolder.getAppContext()).requestAd(AppContextHolder.getAppContext(), buildDialog(Constants.AD_UNIT_PANEL), new AdCallback2(this));
    }

    private void bindMoreListeners() {
        this.moreIcon.setOnClickListener(new MoreClickListener(this));
        this.backIcon.setOnClickListener(new BackClickListener(this));
        this.rootView.setOnTouchListener(new PanelTouchListener(this));
        this.humidityLayout.setOnClickListener(new HumidityClickListener(this));
        this.weatherLayout.setOnClickListener(new WeatherClickListener(this));
        this.clockLayout.setOnClickListener(new ClockClickListener(this));
        this.sidebarLayout.setOnClickListener(new SidebarClickListener(this));
        this.menuLayout.setOnClickListener(new MenuClickListener(this));
        this.sideIcon.setOnClickListener(new SideIconClickListener(this));
        this.bottomLayout.setOnClickListener(new BottomClickListener(this));
        this.leftLabel.setOnClickListener(new LeftLabelClickListener(this));
        this.rightLabel.setOnClickListener(new RightLabelClickListener(this));
    }

    private void showSettingsPanel() {
        final View panelView = View.inflate(AppContextHolder.getAppContext(), R.layout.panel_settings, null);
        final RelativeLayout dialogLayout = panelView.findViewById(R.id.panel_root);
        dialogLayout.setOnClickListener(new SettingsPanelClickListener(this));
        Settings2.getInstance().saveTimestampS();

        Logger2.log(Constants.LOG_SETTINGS_PANEL);
        contentLayout.addView(panelView);
    }

    private void showFootPanel() {
        final View panelView = View.inflate(AppContextHolder.getAppContext(), R.layout.panel_foot, null);
        final RelativeLayout dialogLayout = panelView.findViewById(R.id.panel_root);
        dialogLayout.setOnClickListener(new FootPanelClickListener(this));
        Settings2.getInstance().saveTimestampS();

        Logger2.log(Constants.LOG_FOOT_PANEL);
        contentLayout.addView(panelView);
    }

    public void refreshClock() {
        if (this.dateLabel == null) {
            return;
        }
        final Date date = new Date();
        final String hour = String.format(Locale.ENGLISH, "%tH", date);
        final String minute = String.format(Locale.ENGLISH, "%tM", date);
        final String dayOfWeek = String.format(Locale.ENGLISH, "%tA", date);
        final String month = String.format(Locale.ENGLISH, "%tb", date);
        final String day = String.format(Locale.ENGLISH, "%td", date);
        this.hourLabel.setText(hour);
        this.minuteLabel.setText(minute);
        this.dateLabel.setText(dayOfWeek + " , " + day + " " + month);
    }

    public boolean hasView() {
        return rootView != null;
    }

    public void release() {
        if (listener != null) {
            Logger2.log(Constants.LOG_PANEL_RELEASED);
            TimeReceiverManager.getInstance().unregister();
            if (this.autoRefresh) {
                ItemHistory.getInstance().clearHistory();
                ItemHistory.getInstance().clearRecent();
            }
            ImmersiveMode.disableImmersiveMode(rootView);
            rootView = null;
            listener.onRelease();
        }
    }

    public void refreshWeather() {
        weatherTemp = RandomRange.getInstance().firstPercent();
        humidity = RandomRange.getInstance().nextInterval();
        aqi = RandomRange.getInstance().secondPercent();
        if (weatherTemp < 55) {
            tempLabel.setTextColor(ColorUtils.getColor(AppContextHolder.getAppContext(), R.color.text_normal));
            tempUnitLabel.setTextColor(ColorUtils.getColor(AppContextHolder.getAppContext(), R.color.text_normal));
        } else if (weatherTemp < 76) {
            tempLabel.setTextColor(ColorUtils.getColor(AppContextHolder.getAppContext(), R.color.text_warning));
            tempUnitLabel.setTextColor(ColorUtils.getColor(AppContextHolder.getAppContext(), R.color.text_warning));
        } else {
            tempLabel.setTextColor(ColorUtils.getColor(AppContextHolder.getAppContext(), R.color.text_alert));
            tempUnitLabel.setTextColor(ColorUtils.getColor(AppContextHolder.getAppContext(), R.color.text_alert));
        }
        tempLabel.setText("" + weatherTemp);
        this.gaugeView.setValue(weatherTemp);
        humidityLabel.setTextColor(ColorUtils.getColor(AppContextHolder.getAppContext(), R.color.text_normal));
        humidityLabel.setText("" + humidity);
        degreeLabel.setTextColor(ColorUtils.getColor(AppContextHolder.getAppContext(), R.color.text_normal));
        degreeLabel.setText(" \u2103");
        if (aqi < 20) {
            aqiLabel.setTextColor(ColorUtils.getColor(AppContextHolder.getAppContext(), R.color.text_alert));
            aqiDescLabel.setTextColor(ColorUtils.getColor(AppContextHolder.getAppContext(), R.color.text_alert));
        } else {
            aqiLabel.setTextColor(ColorUtils.getColor(AppContextHolder.getAppContext(), R.color.text_normal));
            aqiDescLabel.setTextColor(ColorUtils.getColor(AppContextHolder.getAppContext(), R.color.text_normal));
        }
        aqiLabel.setText("" + aqi);

        this.channelLabel.setText(AppState.channel);
    }

    public View createView(PanelListener panelListener) {
        this.listener = panelListener;
        this.rootView = View.inflate(AppContextHolder.getAppContext(), R.layout.home_panel, null);

        this.bindViews();

        this.refreshWeather();

        this.bindClickListeners();

        this.refreshSwitchIcons();

        this.refreshClock();

        this.bindMoreListeners();

        TimeReceiverManager.getInstance().register();

        refreshPanel();

        return this.rootView;
    }

    public void refreshPanel() {
        this.contentLayout.removeAllViews();

        ImmersiveMode.enableImmersiveMode(this.contentLayout);

        if (NotificationAccess.isNotificationAccessEnabled() && ItemHistory.getInstance().getRecent().size() > 0) {
            this.showAppListPanel();
        } else {
            final String showType = ShowStrategy.getInstance().nextShowType();

            if (showType.equals("0")) {
                this.showAdPanel();
            } else if (showType.equals("1")) {
                this.showFootPanel();
            } else if (showType.equals("2")) {
                this.showTemperaturePanel();
            } else if (showType.equals("3")) {
                this.showPhotoPanel();
            } else if (showType.equals("4")) {
                if (NotificationAccess.isNotificationAccessEnabled()) {
                    this.refreshPanel();
                } else {
                    showSettingsPanel();
                }
            }
        }
    }

}
