/*
 * Builds a bottom popup that controls beauty effects through the BeautyRenderer held by the
 * BeautyProcessor singleton. It offers tabbed skin and face-shape sliders, eight makeup categories
 * with a strength for each type, and a sticker grid. onCreate must run before anything else: it
 * loads model files, installs messageHandler as the renderer's handler, builds every list, adapter
 * and map, and wires listeners from other classes that read this panel's public fields.
 * selectedTab, beautyItemIndexes, effectType, makeupEnabled and makeupIntensities carry the shared
 * state. beforeShow picks the beauty or sticker layout and posts show and hide events. Static
 * helpers map selections to effect types, refresh makeup icons and clear stickers.
 */
package com.fenvidex.liveapp.beauty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import adapter.BeautyAdapter;
import adapter.CategoryAdapter;
import adapter.EffectAdapter;
import adapter.MakeupAdapter;
import adapter.StickerAdapter;
import adapter.TabAdapter;

import beauty.BeautyProcessor;

import render.BeautyRenderer;

import com.blankj.utilcode.util.r0_2;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensetime.stmobile.model.STPoint;
import com.fenvidex.liveapp.R;

import utils.EffectsLoader;

import model.BeautyItem;
import model.CategoryItem;
import model.MakeupItem;
import model.StickerItem;
import model.TabItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.events.ClickDispatcher;

import app.stream.BeautyIconBinder;
import app.stream.BeautyIconSetter;
import app.stream.BeautyItemClickListener;
import app.stream.BeautyItemClickListener2;
import app.stream.BeautyResetClickListener;
import app.stream.BeautyTabClickListener;
import app.stream.FilterItemClickListener;

import sensetime.senseme.com.effects.view.IndicatorSeekBar;

public class SenseMeBeautyPopup extends BottomPopupView {

    public final Context context;                  // 上下文
    public final ArrayList<CategoryItem> categories = new ArrayList<>();       // 底部分类列表
    public TextView titleView;                     // 美妆标题
    public RecyclerView tabList;                   // 顶部TABA列表
    public RecyclerView categoryList;              // 底部分类列表
    public RecyclerView makeupItemList;            // 美妆列表
    public ArrayList<TabItem> tabs;                // 顶部TAB
    public TabAdapter tabAdapter;                  // 顶部TABAdapter
    public final HashMap<String, EffectAdapter> categoryAdapters = new HashMap<>();            // 底部分类ListAdapter
    public CategoryAdapter categoryAdapter;        // 底部分类Adapter
    /**
     * Keyed by the list names baseBeauty, professionalBeauty, microBeauty and adjustBeauty. Each
     * item's value holds the number shown for it, and the beauty seek bar scans every list here to
     * decide whether beautification stays on.
     */
    public final HashMap<String, ArrayList<BeautyItem>> beautyItems = new HashMap<>();         // HashMap<ListKey, List<Item>>
    public final HashMap<String, BeautyAdapter> beautyAdapters = new HashMap<>();              // HashMap<ListKey, BeautyAdapter>
    /**
     * Filled for tab positions 0, 1, 2 and 4 only. Position 3 is the makeup tab and has no beauty
     * list, so a lookup with selectedTab 3 returns null.
     */
    public final HashMap<Integer, String> tabKeys = new HashMap<>();                           // HashMap<TabIndex, ListKey>
    /**
     * Keyed by tab position and holding the selected item position in that tab's list. Entries
     * exist only for tabs 0, 1, 2 and 4, each starting at 0. The beauty seek bar and
     * isBeautyItemAdjustable unbox the entry for selectedTab, so selectedTab must be one of those
     * tabs when they run.
     */
    public final HashMap<Integer, Integer> beautyItemIndexes = new HashMap<>();                // 每个TAB选中的列表项位置
    public final HashMap<String, MakeupAdapter> makeupAdapters = new HashMap<>();              // 美妆适配器
    public final HashMap<String, ArrayList<MakeupItem>> makeupItems =  new HashMap<>();        // 美妆资源
    /**
     * Type numbers 1 to 8 that also key makeupEnabled and makeupIntensities and become
     * selectedMakeup. The category buttons, the back icon and updateMakeupIcon repeat the same
     * numbers by hand, so all of them must change together.
     */
    public final HashMap<String, Integer> makeupTypeIds = new HashMap<>();                     // 美妆资源类型
    /**
     * Maps a type number to an on flag, where 0 means off and any other value means on. onCreate
     * fills keys 0 to 8 with 0, and the category buttons and back icon read it to pick select or
     * unselect icons.
     */
    public final HashMap<Integer, Integer> makeupEnabled = new HashMap<>();                    // 是否开启
    /**
     * Maps a type number to its last makeup seek-bar progress (0 to 100), starting at 80. The
     * renderer receives progress / 100, so 80 becomes an intensity of 0.8.
     */
    public final HashMap<Integer, Integer> makeupIntensities = new HashMap<>();                // 每种美妆项的强度
    public ArrayList<StickerItem> stickers;        // 贴纸资源
    public final HashMap<String, StickerAdapter> stickerAdapters = new HashMap<>();            // 贴纸Adapter
    public RecyclerView stickerList;               //　底部贴纸列表
    public BeautyAdapter baseBeautyAdapter;        // 美肤适配器
    public LinearLayout bottomPanel;               // 底部面板
    public RelativeLayout beautyPanel;             // 美肤面板
    public RecyclerView stickerPanel;              // 贴纸面板
    public TextView hintView;                      // 提示
    public RecyclerView beautyItemList;            // 美肤子项列表
    public IndicatorSeekBar beautySeekBar;         // 美肤强度调节栏
    public LinearLayout makeupCategoryLayout;      // 美妆分类
    public LinearLayout makeupPanel;               // 美妆资源列表面板
    public LinearLayout intensityLayout;           // 美妆强度布局
    public SeekBar makeupSeekBar;                  // 美妆强度调节栏
    public ImageView iconView;                     // 美妆底部条目icon
    /**
     * Stays -1 until a makeup category button sets it to that category's type number, 1 to 8. The
     * makeup seek bar passes it unchanged to setMakeupIntensity.
     */
    public int selectedMakeup = -1;                // 当前选择的美妆

    // 美肤默认值
    public final float[] defaultBeautyValues = {
            0.36f, 0.74f, 0.02f, 0.13f, 0.11f, 0.1f, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    public static final int DEFAULT_CODE = 0;
    /**
     * -1 means no sticker is applied. refreshAdapters removes the renderer's sticker and resets
     * this to -1 whenever it holds any other value.
     */
    public int previousStickerIndex = -1;
    public int stickerSelection = -1;
    // 有效美肤类型
    public int effectType = 2;
    // TAB当前选择
    public int selectedTab = 0;
    /**
     * beforeShow reads this to choose its layout: true shows the tab strip, item list and slider,
     * and false shows only the sticker grid.
     */
    public boolean isBeautyMode = true;

    /**
     * Field initializers, including messageHandler, run after super(context) and before this body,
     * so the handler already exists when onCreate gives it to the renderer. The no-argument
     * Handler binds to the looper of the thread that builds the popup.
     */
    public SenseMeBeautyPopup(Context context) {
        super(context);
        this.context = context;
    }

    // 消息处理Handler
    @SuppressLint("HandlerLeak")
    public final Handler messageHandler =  new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 106:
                    throw new NullPointerException();

                case 102: {
                    r0_2.k(new Runnable() {
                        @Override
                        public void run() {
                            if(BeautyProcessor.getInstance(getContext()).renderer == null)
                                return;
                            getTextureDisplay();
                        }
                    });
                    break;
                }

                case 107: {         // 添加太多贴纸提示
                    r0_2.k(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "添加太多贴纸了", Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                }

                case 7: {
                    STPoint[] handPoints = (STPoint[]) msg.obj;
                    break;

                }
            }
        }
    };

    /**
     * The popup inflates this layout as its content, and every findViewById in onCreate expects
     * its ids.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.activity_sense_me_panel;
    }

    /**
     * Reads the renderer from the BeautyProcessor singleton on every call instead of caching it,
     * so callers get whatever renderer is current. The result can be null, which the 102 message
     * branch checks before going on.
     */
    public BeautyRenderer getTextureDisplay() {
        return BeautyProcessor.getInstance(getContext()).renderer;
    }

    // 预显示加载方法
    @Override
    public void beforeShow() {
        super.beforeShow();
        // Beauty mode shows the tab strip, bottom panel, item list and slider, and hides the
        // filter layout and the sticker grid. All of these views are assigned in onCreate, so this
        // must not run before onCreate.
        if (isBeautyMode) {
            tabList.setVisibility(View.VISIBLE);
            bottomPanel.setVisibility(View.VISIBLE);
            beautyItemList.setVisibility(View.VISIBLE);
            beautySeekBar.setVisibility(View.VISIBLE);
            beautyPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);

            // When the popup reopens on tab 3, both makeup layouts and the beauty slider are
            // hidden again, so neither the category row nor a category's item panel is visible.
            if (selectedTab == 3) {
                makeupCategoryLayout.setVisibility(View.GONE);
                makeupPanel.setVisibility(View.GONE);
                beautySeekBar.setVisibility(View.GONE);
            }
            hintView.setVisibility(View.GONE);
        } else {
            tabList.setVisibility(View.GONE);
            bottomPanel.setVisibility(View.GONE);
            beautyItemList.setVisibility(View.GONE);
            beautySeekBar.setVisibility(View.GONE);
            beautyPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.VISIBLE);
            hintView.setVisibility(View.GONE);
        }

        // Announces the panel on LiveEventBus with a null payload. beforeDismiss posts the
        // matching hide event with an empty string.
        LiveEventBus.get("EventShowSenseMePanel").post(null);
    }

    // 预消失方法
    @Override
    public void beforeDismiss() {
        super.beforeDismiss();
        LiveEventBus.get("EventHideSenseMePanel").post("");
    }

    // 创建展示方法，预处理资源全在这里
    @Override
    public void onCreate() {
        super.onCreate();

        // The models load before anything touches the renderer. The renderer returned on the next
        // line must already exist, because its handler field is set without a null check.
        loadModelForEffectLib();
        /// 初始化美颜特效
        getTextureDisplay().handler = messageHandler;

        // 调整条
        beautySeekBar = (IndicatorSeekBar) findViewById(R.id.sb_beauty);
        beautySeekBar
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Reacts only to user drags. A setProgress call from code reaches this
                        // method with fromUser false and returns here, so seeding the bar never
                        // writes values back into the items.
                        if (!fromUser) {
                            return;
                        }
                        // Adjustable items use a two-sided scale: progress 0 to 100 maps to -100
                        // to 100 by p * 2 - 100. So 75 stores 50 and sends 0.5, 25 stores -50 and
                        // sends -0.5, and 50 is neutral at 0. Progress outside 0 to 100 is stored
                        // and sent as 0.
                        if (isBeautyItemAdjustable(SenseMeBeautyPopup.this)) {
                            int originProg = progress;
                            if (originProg < 0 || originProg > 100) {
                                originProg = 0;
                            } else {
                                originProg = originProg * 2 - 100;
                            }
                            getTextureDisplay().setEffectIntensity(effectType, originProg / 100.0f);
                            beautyItems.get(tabKeys.get(selectedTab)).get(beautyItemIndexes.get(selectedTab)).value = originProg;
                        } else {
                            // Every other item is one-sided, so progress 36 stores 36 and sends
                            // 0.36. In both branches effectType chooses the renderer parameter,
                            // and the item at beautyItemIndexes[selectedTab] in the current tab's
                            // list gets the value.
                            getTextureDisplay().setEffectIntensity(effectType, progress / 100.0f);
                            beautyItems.get(tabKeys.get(selectedTab)).get(beautyItemIndexes.get(selectedTab)).value = progress;
                        }
                        // 更新子列表项
                        RecyclerView.Adapter adapt = beautyAdapters.get(tabKeys.get(selectedTab));
                        // Redraws only the selected item of the current tab's list, so the number
                        // it shows follows the slider.
                        adapt.notifyItemChanged(beautyItemIndexes.get(selectedTab));
                        // 检查美颜美型有无调整过，没有则关闭开关
                        boolean enabled = false;
                        for (Map.Entry<String, ArrayList<BeautyItem>> entry : beautyItems.entrySet()){
                            ArrayList<BeautyItem> value = entry.getValue();
                            // 循环处理以确保任意一项有值都不会关闭主开关
                            for (int i = 0; i < value.size(); i++){
                                int beauty = value.get(i).value;
                                if (beauty != 0) {
                                    enabled = true;
                                    break;
                                }
                            }
                        }
                        // Sent after every user move, so the master switch always matches the
                        // values after this change.
                        getTextureDisplay().setBeautyEnabled(enabled);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });

        // 子功能列表
        beautyItemList = (RecyclerView) findViewById(R.id.rv_beauty_type);
        // The item row scrolls horizontally. HorizontalSpacingDecoration gives each item 15 dp on
        // both sides.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        beautyItemList.setLayoutManager(layoutManager);
        // Converts 15 dp to pixels and rounds by adding 0.5 before truncating. Density 2.0 gives
        // 30.5, so 30 px; density 2.75 gives 41.75, so 41 px.
        int px = (int) (15 * getContext().getResources().getDisplayMetrics()
                .density + 0.5f);
        beautyItemList.addItemDecoration(new HorizontalSpacingDecoration(px));

        // 美肤
        ArrayList<BeautyItem> beautyL = new ArrayList<>();
        beautyL.add(new BeautyItem(getResources().getString(R.string.skin_buff),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_skin_buff_unselect),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_skin_buff_select)));
        beautyL.add(new BeautyItem(getResources().getString(R.string.whiten),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_whiten_unselect),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_whiten_select)));
        beautyL.add(new BeautyItem(getResources().getString(R.string.peel),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_peel_unselect),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_peel_select)));
        beautyL.add(new BeautyItem(getResources().getString(R.string.sharpen),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_sharpen_unselect),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_sharpen_select)));
        // defaultBeautyValues is indexed by renderer effect type, not by list position. Base item
        // 0 reads index 2, item 1 reads 0, item 2 reads 1 and item 3 reads 8, which are the types
        // setEffectType gives tab 0 selections 0 to 3. Each default is scaled by 100, so index 0
        // (0.36) becomes 36.
        beautyL.get(0).value = (int) (defaultBeautyValues[2] * 100);
        beautyL.get(1).value = (int) (defaultBeautyValues[0] * 100);
        beautyL.get(2).value = (int) (defaultBeautyValues[1] * 100);
        beautyL.get(3).value = (int) (defaultBeautyValues[8] * 100);
        // Seeds the slider with item 0's default because item 0 is the starting selection of tab
        // 0, and effectType starts at 2, that item's type.
        beautySeekBar.getSeekBar().setProgress((int) (defaultBeautyValues[2] * 100));
        beautyItems.put("baseBeauty", beautyL);
        baseBeautyAdapter = new BeautyAdapter(getContext(), beautyL);
        beautyAdapters.put("baseBeauty", baseBeautyAdapter);
        // Only the base list is attached here. The other lists wait in beautyAdapters and are
        // found through tabKeys when another tab is chosen.
        tabKeys.put(0, "baseBeauty");
        beautyItemList.setAdapter(baseBeautyAdapter);

        // 高级
        ArrayList<BeautyItem> beautyL2 = new ArrayList<>();
        beautyL2.add(new BeautyItem(getResources().getString(R.string.pink),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_pink_unselect),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_pink_select)));
        beautyL2.add(new BeautyItem(getResources().getString(R.string.brighten),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_brighten_unselect),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_brighten_select)));
        beautyL2.add(new BeautyItem(getResources().getString(R.string.rudd),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_ruddy_unselect),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_ruddy_select)));
        beautyL2.add(new BeautyItem(getResources().getString(R.string.noose),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_noose_unselect),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_noose_select)));
        beautyL2.add(new BeautyItem(getResources().getString(R.string.nasolabial),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_nasolabial_unselect),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_nasolabial_select)));
        // Indices 4, 3, 5, 9 and 26 are the types setEffectType gives tab 1 selections 0 to 4, so
        // each default matches the parameter its slider will write.
        beautyL2.get(0).value = (int) (defaultBeautyValues[4] * 100);
        beautyL2.get(1).value = (int) (defaultBeautyValues[3] * 100);
        beautyL2.get(2).value = (int) (defaultBeautyValues[5] * 100);
        beautyL2.get(3).value = (int) (defaultBeautyValues[9] * 100);
        beautyL2.get(4).value = (int) (defaultBeautyValues[26] * 100);
        beautyItems.put("professionalBeauty", beautyL2);
        BeautyAdapter beautyAdapter2 = new BeautyAdapter(getContext(), beautyL2);
        beautyAdapters.put("professionalBeauty", beautyAdapter2);
        tabKeys.put(1, "professionalBeauty");

        // 微整形
        ArrayList<BeautyItem> beautyL3 = new ArrayList<>();
        beautyL3.add(new BeautyItem(getResources().getString(R.string.remove_pouch),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_remove_pouch_unselect),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_remove_pouch_select)));
        beautyL3.add(new BeautyItem(getResources().getString(R.string.face_v),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_face_v_unselect),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_face_v_select)));
        beautyL3.add(new BeautyItem(getResources().getString(R.string.zoom_forehead),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_zoom_forehead_unselect),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_zoom_forehead_select)));
        beautyL3.add(new BeautyItem(getResources().getString(R.string.zoom_face),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_zoom_face_unselect),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_zoom_face_select)));
        beautyL3.add(new BeautyItem(getResources().getString(R.string.zoom_jaw),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_zoom_jaw_unselect),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_zoom_jaw_select)));
        beautyL3.add(new BeautyItem(getResources().getString(R.string.little_face),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_little_face_unselect),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_little_face_select)));
        beautyL3.add(new BeautyItem(getResources().getString(R.string.prew_face),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_prew_face_unselect),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_prew_face_select)));
        beautyL3.add(new BeautyItem(getResources().getString(R.string.open_eyes),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_open_eyes_unselect),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_open_eyes_select)));
        // The first seven micro items take defaults 10 to 16 in order, and the eighth takes index
        // 28. With the shown defaults, all eight start at 0.
        for (int i = 0; i < beautyL3.size() - 1; i++) {
            beautyL3.get(i).value = (int) (defaultBeautyValues[i + 10] * 100);
        }
        beautyL3.get(beautyL3.size() - 1).value = (int) (defaultBeautyValues[28] * 100);
        beautyItems.put("microBeauty", beautyL3);
        BeautyAdapter beautyAdapter3 = new BeautyAdapter(getContext(), beautyL3);
        beautyAdapters.put("microBeauty", beautyAdapter3);
        tabKeys.put(2, "microBeauty");

        // 美妆
        makeupItemList = (RecyclerView) findViewById(R.id.rv_makeup_list);
        // All makeup categories share this single-row horizontal list. Each key below gets its own
        // item list from EffectsLoader and its own adapter, and the category buttons swap the
        // matching adapter in.
        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL);
        makeupItemList.setLayoutManager(layoutManager2);
        makeupItemList.addItemDecoration(new TopSpacingDecoration(0));
        // 加载美妆信息
        makeupItems.put("makeup_lip", EffectsLoader.getMakeupItems(getContext(), "makeup_lip"));
        makeupItems.put("makeup_highlight", EffectsLoader.getMakeupItems(getContext(), "makeup_highlight"));
        makeupItems.put("makeup_blush", EffectsLoader.getMakeupItems(getContext(), "makeup_blush"));
        makeupItems.put("makeup_brow", EffectsLoader.getMakeupItems(getContext(), "makeup_brow"));
        makeupItems.put("makeup_eye", EffectsLoader.getMakeupItems(getContext(), "makeup_eye"));
        makeupItems.put("makeup_eyeliner", EffectsLoader.getMakeupItems(getContext(), "makeup_eyeliner"));
        makeupItems.put("makeup_eyelash", EffectsLoader.getMakeupItems(getContext(), "makeup_eyelash"));
        makeupItems.put("makeup_eyeball", EffectsLoader.getMakeupItems(getContext(), "makeup_eyeball"));
        // 加载ListAdapter
        makeupAdapters.put("makeup_lip",  new MakeupAdapter(makeupItems.get("makeup_lip"), getContext()));
        makeupAdapters.put("makeup_highlight",  new MakeupAdapter(makeupItems.get("makeup_highlight"), getContext()));
        makeupAdapters.put("makeup_blush",  new MakeupAdapter(makeupItems.get("makeup_blush"), getContext()));
        makeupAdapters.put("makeup_brow",  new MakeupAdapter(makeupItems.get("makeup_brow"), getContext()));
        makeupAdapters.put("makeup_eye",  new MakeupAdapter(makeupItems.get("makeup_eye"), getContext()));
        makeupAdapters.put("makeup_eyeliner",  new MakeupAdapter(makeupItems.get("makeup_eyeliner"), getContext()));
        makeupAdapters.put("makeup_eyelash",  new MakeupAdapter(makeupItems.get("makeup_eyelash"), getContext()));
        makeupAdapters.put("makeup_eyeball",  new MakeupAdapter(makeupItems.get("makeup_eyeball"), getContext()));
        // The same type numbers appear hard-coded in the category buttons (lip 3, blush 2,
        // highlight 4, brow 5, eye 1, eyeliner 6, eyelash 7, eyeball 8).
        makeupTypeIds.put("makeup_lip", 3);
        makeupTypeIds.put("makeup_highlight", 4);
        makeupTypeIds.put("makeup_blush", 2);
        makeupTypeIds.put("makeup_brow", 5);
        makeupTypeIds.put("makeup_eye", 1);
        makeupTypeIds.put("makeup_eyeliner", 6);
        makeupTypeIds.put("makeup_eyelash", 7);
        makeupTypeIds.put("makeup_eyeball", 8);
        // Keys 0 to 8 are filled so every type above, plus 0, unboxes without a null. All types
        // start off with an intensity of 80.
        for (int i = 0; i <= 8; i++) {
            makeupEnabled.put(i, 0);
            makeupIntensities.put(i, 80);
        }
        makeupPanel = (LinearLayout) findViewById(R.id.rl_makeup_panel);
        makeupCategoryLayout = (LinearLayout) findViewById(R.id.makeup_category_layout);
        // 按钮
        ((LinearLayout) findViewById(R.id.btn_lip)).setOnClickListener(new View.OnClickListener() {
            // Every category button follows the same steps. It hides the category row, shows the
            // item panel, sets selectedMakeup to its type, and shows the intensity bar and
            // selected icon only when that type is on. It then restores the saved intensity and
            // attaches a new layout manager, the category's adapter and its title.
            // intensityLayout, makeupSeekBar and titleView are assigned later in onCreate, which
            // works because clicks arrive only after onCreate returns.
            @Override
            public void onClick(View view) {
                makeupCategoryLayout.setVisibility(View.GONE);
                makeupPanel.setVisibility(View.VISIBLE);
                selectedMakeup = 3;
                if (makeupEnabled.get(selectedMakeup) != 0) {
                    intensityLayout.setVisibility(View.VISIBLE);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this, R.mipmap.icon_lip_stick_select, iconView);
                } else {
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this, R.mipmap.icon_lip_stick_unselect, iconView);
                }
                // setProgress calls the makeup seek bar listener with fromUser false, and that
                // listener does not check fromUser. So on tab 3 this also resends the saved
                // intensity for this type to the renderer.
                makeupSeekBar.setProgress(makeupIntensities.get(selectedMakeup));
                // Replacing the layout manager resets the list's layout before this category's
                // adapter replaces the previous one.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL);
                makeupItemList.setLayoutManager(layoutManager);
                makeupItemList.setAdapter(makeupAdapters.get("makeup_lip"));
                titleView.setText(getResources().getString(R.string.lip));
            }
        });
        ((LinearLayout) findViewById(R.id.btn_blush)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeupCategoryLayout.setVisibility(View.GONE);
                makeupPanel.setVisibility(View.VISIBLE);
                selectedMakeup = 2;
                if (makeupEnabled.get(selectedMakeup) != 0) {
                    intensityLayout.setVisibility(View.VISIBLE);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this, R.mipmap.icon_blush_select, iconView);
                } else {
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this, R.mipmap.icon_blush_unselect, iconView);
                }
                makeupSeekBar.setProgress(makeupIntensities.get(selectedMakeup));
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL);
                makeupItemList.setLayoutManager(layoutManager);
                makeupItemList.setAdapter(makeupAdapters.get("makeup_blush"));
                titleView.setText(getResources().getString(R.string.blush));
            }
        });
        ((LinearLayout) findViewById(R.id.btn_highlight)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeupCategoryLayout.setVisibility(View.GONE);
                makeupPanel.setVisibility(View.VISIBLE);
                selectedMakeup = 4;
                if (makeupEnabled.get(selectedMakeup) != 0) {
                    intensityLayout.setVisibility(View.VISIBLE);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this, R.mipmap.icon_highlight_select, iconView);
                } else {
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this, R.mipmap.icon_highlight_unselect, iconView);
                }
                makeupSeekBar.setProgress(makeupIntensities.get(selectedMakeup));
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL);
                makeupItemList.setLayoutManager(layoutManager);
                makeupItemList.setAdapter(makeupAdapters.get("makeup_highlight"));
                titleView.setText(getResources().getString(R.string.highlight));
            }
        });
        ((LinearLayout) findViewById(R.id.btn_brow)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeupCategoryLayout.setVisibility(View.GONE);
                makeupPanel.setVisibility(View.VISIBLE);
                selectedMakeup = 5;
                if (makeupEnabled.get(selectedMakeup) != 0) {
                    intensityLayout.setVisibility(View.VISIBLE);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this, R.mipmap.icon_brow_select, iconView);
                } else {
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this, R.mipmap.icon_brow_unselect, iconView);
                }
                makeupSeekBar.setProgress(makeupIntensities.get(selectedMakeup));
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL);
                makeupItemList.setLayoutManager(layoutManager);
                makeupItemList.setAdapter(makeupAdapters.get("makeup_brow"));
                titleView.setText(getResources().getString(R.string.brow));
            }
        });
        ((LinearLayout) findViewById(R.id.btn_eye)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeupCategoryLayout.setVisibility(View.GONE);
                makeupPanel.setVisibility(View.VISIBLE);
                selectedMakeup = 1;
                if (makeupEnabled.get(selectedMakeup) != 0) {
                    intensityLayout.setVisibility(View.VISIBLE);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this, R.mipmap.icon_eyeshadow_select, iconView);
                } else {
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this, R.mipmap.icon_eyeshadow_unselect, iconView);
                }
                makeupSeekBar.setProgress(makeupIntensities.get(selectedMakeup));
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL);
                makeupItemList.setLayoutManager(layoutManager);
                makeupItemList.setAdapter(makeupAdapters.get("makeup_eye"));
                titleView.setText(getResources().getString(R.string.eyeshadow));
            }
        });
        ((LinearLayout) findViewById(R.id.btn_eyeliner)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeupCategoryLayout.setVisibility(View.GONE);
                makeupPanel.setVisibility(View.VISIBLE);
                selectedMakeup = 6;
                if (makeupEnabled.get(selectedMakeup) != 0) {
                    intensityLayout.setVisibility(View.VISIBLE);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this, R.mipmap.icon_eyeliner_select, iconView);
                } else {
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this, R.mipmap.icon_eyeliner_unselect, iconView);
                }
                makeupSeekBar.setProgress(makeupIntensities.get(selectedMakeup));
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL);
                makeupItemList.setLayoutManager(layoutManager);
                makeupItemList.setAdapter(makeupAdapters.get("makeup_eyeliner"));
                titleView.setText(getResources().getString(R.string.eyeliner));
            }
        });
        ((LinearLayout) findViewById(R.id.btn_eyelash)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeupCategoryLayout.setVisibility(View.GONE);
                makeupPanel.setVisibility(View.VISIBLE);
                selectedMakeup = 7;
                if (makeupEnabled.get(selectedMakeup) != 0) {
                    intensityLayout.setVisibility(View.VISIBLE);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this, R.mipmap.icon_eyelash_select, iconView);
                } else {
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this, R.mipmap.icon_eyelash_unselect, iconView);
                }
                makeupSeekBar.setProgress(makeupIntensities.get(selectedMakeup));
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL);
                makeupItemList.setLayoutManager(layoutManager);
                makeupItemList.setAdapter(makeupAdapters.get("makeup_eyelash"));
                titleView.setText(getResources().getString(R.string.eyelash));
            }
        });
        ((LinearLayout) findViewById(R.id.btn_eyeball)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeupCategoryLayout.setVisibility(View.GONE);
                makeupPanel.setVisibility(View.VISIBLE);
                selectedMakeup = 8;
                if (makeupEnabled.get(selectedMakeup) != 0) {
                    intensityLayout.setVisibility(View.VISIBLE);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this, R.mipmap.icon_eyeball_select, iconView);
                } else {
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this, R.mipmap.icon_eyeball_unselect, iconView);
                }
                makeupSeekBar.setProgress(makeupIntensities.get(selectedMakeup));
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL);
                makeupItemList.setLayoutManager(layoutManager);
                makeupItemList.setAdapter(makeupAdapters.get("makeup_eyeball"));
                titleView.setText(getResources().getString(R.string.eyeball));
            }
        });
        // The panel icon works as a back control. It shows the category row again, hides the item
        // panel and intensity bar, and redraws all eight category icons from makeupEnabled, so
        // each icon matches the current on or off state of its type.
        iconView = (ImageView) findViewById(R.id.item_icon_image);
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 返回时刷新Icon
                makeupCategoryLayout.setVisibility(View.VISIBLE);
                makeupPanel.setVisibility(View.GONE);
                intensityLayout.setVisibility(View.GONE);
                // The checks below use the makeupTypeIds numbers, in the order 3 lip, 2 blush, 4
                // highlight, 5 brow, 1 eye shadow, 6 eyeliner, 7 eyelash and 8 eyeball.
                if (makeupEnabled.get(3) != 0) {
                    ImageView imageView = findViewById(R.id.btn_lip_icon_image);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this,R.mipmap.icon_lip_stick_select, imageView);
                } else {
                    ImageView imageView = findViewById(R.id.btn_lip_icon_image);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this,R.mipmap.icon_lip_stick_unselect, imageView);
                }
                if (makeupEnabled.get(2) != 0) {
                    ImageView imageView = findViewById(R.id.btn_blush_icon_image);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this,R.mipmap.icon_blush_select, imageView);
                } else {
                    ImageView imageView = findViewById(R.id.btn_blush_icon_image);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this,R.mipmap.icon_blush_unselect, imageView);
                }
                if (makeupEnabled.get(4) != 0) {
                    ImageView imageView = findViewById(R.id.btn_highlight_icon_image);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this,R.mipmap.icon_highlight_select, imageView);
                } else {
                    ImageView imageView = findViewById(R.id.btn_highlight_icon_image);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this,R.mipmap.icon_highlight_unselect, imageView);
                }
                if (makeupEnabled.get(5) != 0) {
                    ImageView imageView = findViewById(R.id.btn_brow_icon_image);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this,R.mipmap.icon_brow_select, imageView);
                } else {
                    ImageView imageView = findViewById(R.id.btn_brow_icon_image);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this,R.mipmap.icon_brow_unselect, imageView);
                }
                if (makeupEnabled.get(1) != 0) {
                    ImageView imageView = findViewById(R.id.btn_eye_icon_image);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this,R.mipmap.icon_eyeshadow_select, imageView);
                } else {
                    ImageView imageView = findViewById(R.id.btn_eye_icon_image);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this,R.mipmap.icon_eyeshadow_unselect, imageView);
                }
                if (makeupEnabled.get(6) != 0) {
                    ImageView imageView = findViewById(R.id.btn_eyeliner_icon_image);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this,R.mipmap.icon_eyeliner_select, imageView);
                } else {
                    ImageView imageView = findViewById(R.id.btn_eyeliner_icon_image);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this,R.mipmap.icon_eyeliner_unselect, imageView);
                }
                if (makeupEnabled.get(7) != 0) {
                    ImageView imageView = findViewById(R.id.btn_eyelash_icon_image);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this,R.mipmap.icon_eyelash_select, imageView);
                } else {
                    ImageView imageView = findViewById(R.id.btn_eyelash_icon_image);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this,R.mipmap.icon_eyelash_unselect, imageView);
                }
                if (makeupEnabled.get(8) != 0) {
                    ImageView imageView = findViewById(R.id.btn_eyeball_icon_image);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this,R.mipmap.icon_eyeball_select, imageView);
                } else {
                    ImageView imageView = findViewById(R.id.btn_eyeball_icon_image);
                    BeautyIconSetter.setIcon(SenseMeBeautyPopup.this,R.mipmap.icon_eyeball_unselect, imageView);
                }
            }
        });
        titleView = (TextView) findViewById(R.id.makeup_title);
        // The adjust list reads defaults 6, 7 and 28, which are the types setEffectType gives tab
        // 4 selections 0 to 2. It is stored under tab 4 because position 3 belongs to makeup.
        ArrayList<BeautyItem> beautyL5 = new ArrayList<>();
        beautyL5.add(new BeautyItem(getResources().getString(R.string.egirl),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_egirl_unselect),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_egirl_select)));
        beautyL5.add(new BeautyItem(getResources().getString(R.string.mgnetic),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_mgnetic_unselect),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_mgnetic_select)));
        beautyL5.add(new BeautyItem(getResources().getString(R.string.maxnetic),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_mgnetic_mascara_unselect),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_mgnetic_mascara_select)));
        beautyL5.get(0).value = (int) (defaultBeautyValues[6] * 100);
        beautyL5.get(1).value = (int) (defaultBeautyValues[7] * 100);
        beautyL5.get(2).value = (int) (defaultBeautyValues[28] * 100);
        beautyItems.put("adjustBeauty", beautyL5);
        BeautyAdapter beautyAdapter5 = new BeautyAdapter(getContext(), beautyL5);
        beautyAdapters.put("adjustBeauty", beautyAdapter5);
        tabKeys.put(4, "adjustBeauty");

        // Each tab with a beauty list starts on its first item. Tab 3 gets no entry.
        beautyItemIndexes.put(0, 0);
        beautyItemIndexes.put(1, 0);
        beautyItemIndexes.put(2, 0);
        beautyItemIndexes.put(4, 0);

        // 底部分类列表
        categoryList = (RecyclerView) findViewById(R.id.rv_filters_category);
        StaggeredGridLayoutManager layoutManager3 = new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL);
        categoryList.setLayoutManager(layoutManager3);
        categoryList.addItemDecoration(new TopSpacingDecoration(0));

        // 贴纸列表
        stickerList = (RecyclerView) findViewById(R.id.rv_filters);
        // The sticker grid has five columns. It is the same rv_filters view that stickerPanel
        // points to later.
        GridLayoutManager stickerLayout = new GridLayoutManager(getContext(), 5);
        stickerList.setLayoutManager(stickerLayout);
        stickerList.addItemDecoration(new TopSpacingDecoration(0));
        // 贴纸数据加载
        ArrayList<StickerItem> stickers = new ArrayList<>();
        // This local context shadows the field for the rest of onCreate, so the category code
        // below uses this.context to reach the field.
        Context context = getContext();
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), sensetime.senseme.com.effects.R.mipmap.ic_sticker_clear);
        // Paths, thumbnails and ids all come from the newEngine group. The loop pairs path i with
        // id i, so the id list must be at least as long as the path list. A sticker with no
        // thumbnail under its id gets the clear-sticker bitmap instead.
        List<String> paths = EffectsLoader.getStickerPaths(context, "newEngine");
        Map<String, Bitmap> bitmaps = EffectsLoader.getStickerThumbnails(context, "newEngine");
        List<String> names = EffectsLoader.getStickerIds(context, "newEngine");
        // Position 0 is the clear entry, with an empty id and no path. So the loader's sticker i
        // sits at adapter position i + 1.
        stickers.add(new StickerItem("",  bitmap, null));
        for (int i = 0; i < paths.size(); i++) {
            if (bitmaps.get(names.get(i)) != null) {
                stickers.add(new StickerItem(names.get(i), bitmaps.get(names.get(i)), paths.get(i)));
            } else {
                stickers.add(new StickerItem(names.get(i), bitmap, paths.get(i)));
            }
        }
        this.stickers = stickers;

        // 分类数据加载
        categories.add(0, new CategoryItem("sticker_new_engine", BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.btn_sticker_unselect), BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.btn_sticker_select)));
        // The sticker category is the only category, at position 0. Its name is the key for
        // stickerAdapters and for the click listener below.
        stickerAdapters.put("sticker_new_engine", new StickerAdapter(this.stickers, getContext()));
        stickerList.setAdapter(stickerAdapters.get("sticker_new_engine"));

        // 贴纸默认无选中项
        stickerAdapters.get("sticker_new_engine").notifyDataSetChanged();
        // -1 means no sticker is highlighted, the same state that resetStickerSelection restores.
        stickerAdapters.get("sticker_new_engine").selectedIndex = -1;
        // The listener receives category position 0 and the same key, which ties its clicks to
        // this adapter.
        stickerAdapters.get("sticker_new_engine").listener = new FilterItemClickListener(this, 0, "sticker_new_engine");

        // 分类列表Adapter
        categoryAdapter = new CategoryAdapter(categories, getContext());
        // Selects position 0, the sticker category, before categoryList gets this adapter further
        // down.
        categoryAdapter.selectedIndex = 0;
        categoryAdapter.notifyDataSetChanged();
        findViewById(R.id.root_container).setBackground(getResources().getDrawable(R.drawable.shape_subitem_bottom_panel_background));

        // TAB
        tabList = (RecyclerView) findViewById(R.id.rv_beauty_tab);
        StaggeredGridLayoutManager layoutManager4 = new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL);
        tabList.setLayoutManager(layoutManager4);
        tabList.addItemDecoration(new TopSpacingDecoration(0));
        // Five tabs whose positions are the keys used by tabKeys, beautyItemIndexes and
        // setEffectType. Position 3 is the makeup tab.
        tabs = new ArrayList<>();
        tabs.add(0, new TabItem(getResources().getString(R.string.basic_beauty)));
        tabs.add(1, new TabItem(getResources().getString(R.string.professional_beauty)));
        tabs.add(2, new TabItem(getResources().getString(R.string.micro_beauty)));
        tabs.add(3, new TabItem(getResources().getString(R.string.tab_make_up)));
        tabs.add(4, new TabItem(getResources().getString(R.string.tab_adjust)));
        tabAdapter = new TabAdapter(tabs, getContext());
        tabList.setAdapter(tabAdapter);

        intensityLayout = (LinearLayout) findViewById(R.id.rl_eye_type);
        makeupSeekBar = (SeekBar) findViewById(R.id.animoji_sb_scale_eye_image);
        // Set before the listener is attached, so this starting value of 65 never reaches the
        // renderer. The first category click replaces it with that type's saved intensity, 80 by
        // default.
        makeupSeekBar.setProgress(65);
        makeupSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Acts only while tab 3 is selected; for any other tab, including 4, the change is
                // ignored. Otherwise progress 80 sends 0.8 for selectedMakeup and stores 80 as
                // that type's intensity.
                if (selectedTab == 4 || selectedTab != 3) {
                    return;
                }
                getTextureDisplay().setMakeupIntensity(selectedMakeup,progress / 100.0f);
                makeupIntensities.put(selectedMakeup, progress);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        categoryList.setAdapter(categoryAdapter);
        // 美肤子功能拦截点击事件
        bottomPanel = findViewById(R.id.beauty_list_layout);
        // Passing null still marks the layout as clickable, so taps on its empty area are consumed
        // instead of reaching the views behind it.
        bottomPanel.setOnClickListener(null);
        beautyPanel = findViewById(R.id.filter_layout);
        // stickerPanel and stickerList refer to the same rv_filters view, so showing or hiding one
        // affects the other.
        stickerPanel = findViewById(R.id.rv_filters);
        hintView = findViewById(R.id.tv_hint);


        // Listeners are attached only after every adapter exists. The loops cover only adapters
        // already in the maps, so an adapter added later needs its own listener. Each makeup
        // adapter's listener gets its map entry, so it knows its key.
        categoryAdapter.listener = new ClickDispatcher(this) ;
        for (Map.Entry<String, MakeupAdapter> entry : makeupAdapters.entrySet()) {
            MakeupAdapter makeupAdapter = entry.getValue();
            makeupAdapter.listener = new BeautyItemClickListener(this,entry);
        }
        tabAdapter.listener = new BeautyTabClickListener(this);
        for (Map.Entry<String, BeautyAdapter> entry : beautyAdapters.entrySet()) {
            BeautyAdapter adapter = entry.getValue();
            adapter.listener = new BeautyItemClickListener2(this,adapter);
        }
        findViewById(R.id.iv_reset).setOnClickListener(new BeautyResetClickListener(this));

        // Beautification starts on. The beauty seek bar turns it off later if every item value
        // reaches 0.
        getTextureDisplay().setBeautyEnabled(true);

        tintTabTexts();
        tintTabTexts();
    }

    /**
     * Loads three SDK model files through EffectsLoader, one after another. onCreate calls this
     * before it sets the renderer's handler.
     */
    private void loadModelForEffectLib() {
        // load sdk models
        EffectsLoader.loadModel(this.context, "M_SenseME_Attribute_1.0.1.model");
        EffectsLoader.loadModel(this.context, "M_SenseME_Avatar_Core_2.0.0.model");
        EffectsLoader.loadModel(this.context, "M_SenseME_CatFace_2.0.0.model");
    }

    // 横距空格装饰
    public class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public HorizontalSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every item gets the same left and right offset, so neighbours sit 2 × spacing apart
            // and the outer items keep one spacing from the edges. With 30 px, the gap between
            // items is 60 px.
            outRect.left = outRect.right = spacing;
        }
    }

    // 纵距空格装饰
    public class TopSpacingDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public TopSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every item except adapter position 0 gets the top offset. A view no longer in the
            // adapter reports NO_POSITION (-1) and so still gets it. Every use in this file passes
            // 0, which adds no offset.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = spacing;
            }
        }
    }

    // 美妆icon设置方法
    public static void updateMakeupIcon(SenseMeBeautyPopup mPanel, int type, boolean enabled) {
        // For type numbers 1 to 8, as in makeupTypeIds, picks the select icon when enabled and the
        // unselect icon otherwise. It passes that icon, the panel icon and the category button's
        // icon id to BeautyIconBinder.bindIcon, then sets the same icon on the returned view.
        // Types outside 1 to 8 change nothing.
        if (enabled) {
            if (type == 4) {
                ImageView imageView = (ImageView) BeautyIconBinder.bindIcon(mPanel, R.mipmap.icon_highlight_select, mPanel.iconView, R.id.btn_highlight_icon_image);
                BeautyIconSetter.setIcon(mPanel,R.mipmap.icon_highlight_select, imageView);
            }
            if (type == 2) {
                ImageView imageView = (ImageView) BeautyIconBinder.bindIcon(mPanel, R.mipmap.icon_blush_select, mPanel.iconView, R.id.btn_blush_icon_image);
                BeautyIconSetter.setIcon(mPanel,R.mipmap.icon_blush_select, imageView);
            }
            if (type == 6) {
                ImageView imageView = (ImageView) BeautyIconBinder.bindIcon(mPanel, R.mipmap.icon_eyeliner_select, mPanel.iconView, R.id.btn_eyeliner_icon_image);
                BeautyIconSetter.setIcon(mPanel,R.mipmap.icon_eyeliner_select, imageView);
            }
            if (type == 1) {
                ImageView imageView = (ImageView) BeautyIconBinder.bindIcon(mPanel, R.mipmap.icon_eyeshadow_select, mPanel.iconView, R.id.btn_eye_icon_image);
                BeautyIconSetter.setIcon(mPanel,R.mipmap.icon_eyeshadow_select, imageView);
            }
            if (type == 3) {
                ImageView imageView = (ImageView) BeautyIconBinder.bindIcon(mPanel, R.mipmap.icon_lip_stick_select, mPanel.iconView, R.id.btn_lip_icon_image);
                BeautyIconSetter.setIcon(mPanel,R.mipmap.icon_lip_stick_select, imageView);
            }
            if (type == 5) {
                ImageView imageView = (ImageView) BeautyIconBinder.bindIcon(mPanel, R.mipmap.icon_brow_select, mPanel.iconView, R.id.btn_brow_icon_image);
                BeautyIconSetter.setIcon(mPanel,R.mipmap.icon_brow_select, imageView);
            }
            if (type == 7) {
                ImageView imageView = (ImageView) BeautyIconBinder.bindIcon(mPanel, R.mipmap.icon_eyelash_select, mPanel.iconView, R.id.btn_eyelash_icon_image);
                BeautyIconSetter.setIcon(mPanel,R.mipmap.icon_eyelash_select, imageView);
            }
            if (type == 8) {
                ImageView imageView = (ImageView) BeautyIconBinder.bindIcon(mPanel, R.mipmap.icon_eyeball_select, mPanel.iconView, R.id.btn_eyeball_icon_image);
                BeautyIconSetter.setIcon(mPanel,R.mipmap.icon_eyeball_select, imageView);
            }
        } else {
            if (type == 4) {
                ImageView imageView = (ImageView) BeautyIconBinder.bindIcon(mPanel, R.mipmap.icon_highlight_unselect, mPanel.iconView, R.id.btn_highlight_icon_image);
                BeautyIconSetter.setIcon(mPanel,R.mipmap.icon_highlight_unselect, imageView);
            }
            if (type == 2) {
                ImageView imageView = (ImageView) BeautyIconBinder.bindIcon(mPanel, R.mipmap.icon_blush_unselect, mPanel.iconView, R.id.btn_blush_icon_image);
                BeautyIconSetter.setIcon(mPanel,R.mipmap.icon_blush_unselect, imageView);
            }
            if (type == 6) {
                ImageView imageView = (ImageView) BeautyIconBinder.bindIcon(mPanel, R.mipmap.icon_eyeliner_unselect, mPanel.iconView, R.id.btn_eyeliner_icon_image);
                BeautyIconSetter.setIcon(mPanel,R.mipmap.icon_eyeliner_unselect, imageView);
            }
            if (type == 1) {
                ImageView imageView = (ImageView) BeautyIconBinder.bindIcon(mPanel, R.mipmap.icon_eyeshadow_unselect, mPanel.iconView, R.id.btn_eye_icon_image);
                BeautyIconSetter.setIcon(mPanel,R.mipmap.icon_eyeshadow_unselect, imageView);
            }
            if (type == 3) {
                ImageView imageView = (ImageView) BeautyIconBinder.bindIcon(mPanel, R.mipmap.icon_lip_stick_unselect, mPanel.iconView, R.id.btn_lip_icon_image);
                BeautyIconSetter.setIcon(mPanel,R.mipmap.icon_lip_stick_unselect, imageView);
            }
            if (type == 5) {
                ImageView imageView = (ImageView) BeautyIconBinder.bindIcon(mPanel, R.mipmap.icon_brow_unselect, mPanel.iconView, R.id.btn_brow_icon_image);
                BeautyIconSetter.setIcon(mPanel,R.mipmap.icon_brow_unselect, imageView);
            }
            if (type == 7) {
                ImageView imageView = (ImageView) BeautyIconBinder.bindIcon(mPanel, R.mipmap.icon_eyelash_unselect, mPanel.iconView, R.id.btn_eyelash_icon_image);
                BeautyIconSetter.setIcon(mPanel,R.mipmap.icon_eyelash_unselect, imageView);
            }
            if (type == 8) {
                ImageView imageView = (ImageView) BeautyIconBinder.bindIcon(mPanel, R.mipmap.icon_eyeball_unselect, mPanel.iconView, R.id.btn_eyeball_icon_image);
                BeautyIconSetter.setIcon(mPanel,R.mipmap.icon_eyeball_unselect, imageView);
            }
        }
    }

    // 检查是否是支持调节的美肤
    public static boolean isBeautyItemAdjustable(SenseMeBeautyPopup panel) {
        // Returns true only on tab 2, for item positions other than 0, 3, 4, 6 and 11 to 16. For
        // example, tab 2 item 1 gives true, tab 2 item 3 gives false, and any item on tabs 0, 1 or
        // 4 gives false. True selects the seek bar's two-sided mapping. The lookup is unboxed to
        // int, so selectedTab must have an entry in beautyItemIndexes.
        int itemIndex = panel.beautyItemIndexes.get(panel.selectedTab);
        return itemIndex != 0 && itemIndex != 4 && itemIndex != 6 && itemIndex != 11
                && itemIndex != 12 && itemIndex != 13 && itemIndex != 14 && itemIndex != 15
                && itemIndex != 3 && itemIndex != 16
                && panel.selectedTab == 2;
    }

    // 美颜效果类型设置方法
    public static void setEffectType(SenseMeBeautyPopup panel, int tabPosition, int selection) {
        // Turns a tab position and item position into the renderer effect type that the beauty
        // seek bar passes to setEffectIntensity. For example, tab 1 item 4 gives 26 and tab 2 item
        // 0 gives 16. Tab 3, or a position missing from its switch, leaves effectType unchanged.
        switch (tabPosition) {
            case 0: {
                switch (selection) {
                    case 0:
                        panel.effectType = 2;
                        break;
                    case 1:
                        panel.effectType = 0;
                        break;
                    case 2:
                        panel.effectType = 1;
                        break;
                    case 3:
                        panel.effectType = 8;
                        break;
                }
                break;
            }

            case 1: {
                switch (selection) {
                    case 0:
                        panel.effectType = 4;
                        break;
                    case 1:
                        panel.effectType = 3;
                        break;
                    case 2:
                        panel.effectType = 5;
                        break;
                    case 3:
                        panel.effectType = 9;
                        break;
                    case 4:
                        panel.effectType = 26;
                        break;
                }
                break;
            }

            case 2: {
                switch (selection) {
                    case 0:
                        panel.effectType = 16;
                        break;
                    case 1:
                        panel.effectType = 12;
                        break;
                    case 2:
                        panel.effectType = 15;
                        break;
                    case 3:
                        panel.effectType = 25;
                        break;
                    case 4:
                        panel.effectType = 10;
                        break;
                    case 5:
                        panel.effectType = 11;
                        break;
                    case 6:
                        panel.effectType = 20;
                        break;
                    case 7:
                        panel.effectType = 13;
                        break;
                    case 8:
                        panel.effectType = 14;
                        break;
                    case 9:
                        panel.effectType = 17;
                        break;
                    case 10:
                        panel.effectType = 18;
                        break;
                    case 11:
                        panel.effectType = 19;
                        break;
                    case 12:
                        panel.effectType = 21;
                        break;
                    case 13:
                        panel.effectType = 22;
                        break;
                    case 14:
                        panel.effectType = 23;
                        break;
                    case 15:
                        panel.effectType = 24;
                        break;
                    case 16:
                        panel.effectType = 27;
                        break;
                }
                break;
            }
            case 4: {
                switch (selection) {
                    case 0:
                        panel.effectType = 6;
                        break;
                    case 1:
                        panel.effectType = 7;
                        break;
                    case 2:
                        panel.effectType = 28;
                        break;
                }
                break;
            }
        }
    }

    /**
     * For each of four underside buttons, passes its image view, an icon and a text view id to
     * BeautyIconBinder.bindIcon. It casts the returned view to TextView and colours its text black
     * (#000000); the cast throws if another view type comes back.
     */
    public final void tintTabTexts() {
        ImageView imageView = (ImageView) findViewById(R.id.btn_under_base_beauty_image);
        TextView textView = (TextView) BeautyIconBinder.bindIcon(this, R.mipmap.item_beauty, imageView, R.id.text_under_base_beauty);
        textView.setTextColor(Color.parseColor("#000000"));
        ImageView imageView2 = (ImageView) findViewById(R.id.btn_under_advanced_beauty_image);
        TextView textView2 = (TextView) BeautyIconBinder.bindIcon(this, R.mipmap.item_advanced, imageView2, R.id.text_under_advanced_beauty);
        textView2.setTextColor(Color.parseColor("#000000"));
        ImageView imageView3 = (ImageView) findViewById(R.id.btn_under_micro_beauty_image);
        TextView textView3 = (TextView) BeautyIconBinder.bindIcon(this, R.mipmap.item_precisely, imageView3, R.id.text_under_micro_beauty);
        textView3.setTextColor(Color.parseColor("#000000"));
        ImageView imageView4 = (ImageView) findViewById(R.id.btn_under_style_beauty_image);
        TextView textView4 = (TextView) BeautyIconBinder.bindIcon(this, R.mipmap.item_adjust, imageView4, R.id.text_under_style_beauty);
        textView4.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * Removes the renderer's sticker before clearing the grid highlight to -1 and redrawing. If no
     * sticker adapter is registered, only the renderer is touched.
     */
    public static void resetStickerSelection(SenseMeBeautyPopup panel) {
        panel.getTextureDisplay().removeSticker();
        if (panel.stickerAdapters.get("sticker_new_engine") != null) {
            panel.stickerAdapters.get("sticker_new_engine").selectedIndex = -1;
            panel.stickerAdapters.get("sticker_new_engine").notifyDataSetChanged();
        }
    }

    public static void refreshAdapters(SenseMeBeautyPopup panel) {
        // 刷新过程中如果有贴纸处于选中状态，先重置贴纸
        if (panel.previousStickerIndex != -1) {
            // Clears any applied sticker before the redraw, so no sticker stays applied during the
            // refresh.
            panel.getTextureDisplay().removeSticker();
            panel.previousStickerIndex = -1;
        }
        // 刷新各个分类的Item界面
        for (CategoryItem category : panel.categories) {
            // The sticker and object_track categories are skipped. Any other category is redrawn
            // only if categoryAdapters has an adapter for its name.
            if (category.name.equals("sticker_new_engine") || category.name.equals("object_track")) {
                continue;
            }
            if (panel.categoryAdapters.get(category.name) != null) {
                Objects.requireNonNull(panel.categoryAdapters.get(category.name)).notifyDataSetChanged();
            }
        }
    }
}
