/*
 * Bottom-anchored dialog that shows one of four fixed label lists in a three-column grid and lets
 * the user toggle labels up to a limit. The type passed to the constructor picks both the title
 * and the list. init fills list before the adapter receives it, and setContent can then preselect
 * labels from a string joined with "、". The click handler and the adapter's convert both read the
 * shared selectContent, so after a toggle a redraw is enough to show the new state. Confirm joins
 * the selection back with "、" and hands it to the listener.
 */
package com.taldavio.gaojing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taldavio.gaojing.R;
import com.ly.tool.util.ScreenUtils;
import com.ly.tool.util.ToastUtils;
import com.ly.tool.view.RecyclerSpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ListSelectDialog extends Dialog implements View.OnClickListener {

    private final Context context;

    private RenameListener renameListener;

    /**
     * Labels shown in the grid, filled once in init. The click handler maps a tapped position back
     * to its label through this list.
     */
    private final List<String> list = new ArrayList<>();

    private final List<String> viewAngles = Arrays.asList("宽景", "鸟瞰", "俯视", "仰视", "正面", "头部特写", "超广角", "中景", "远景", "景深");
    private final List<String> characterShots = Arrays.asList("脸部特写", "头部以上", "颈部以上", "膝盖以上", "腰部以上", "全身", "人在远方");
    private final List<String> lights = Arrays.asList("冷光", "暖光", "强光", "戏剧光", "反光", "雾气朦胧", "自然光", "太阳光", "暗黑的");
    private final List<String> artists = Arrays.asList("梵高", "莫奈", "宫崎骏", "毕加索", "达芬奇", "鲁本斯", "齐白石", "保罗塞尚", "蒙克", "潘克", "米开朗基罗", "马奈");

    private RecyclerView recyclerView;

    private final RecyclerAdapter adapter = new RecyclerAdapter(R.layout.item_list_select);

    /**
     * Labels currently selected, in the order they were added. convert checks membership to pick a
     * cell's style, and confirm joins them in this same order.
     */
    private List<String> selectContent = new ArrayList<>();

    /**
     * Values 0 to 3 each choose a title and a list. Any other value gives an empty title but still
     * shows the first list.
     */
    private int type;

    /**
     * Upper bound on selected labels. Nothing shown here changes it, so with one label selected
     * the user must tap it again to clear it before choosing another.
     */
    private int selectCount = 1;

    public ListSelectDialog(Context context, int type) {
        super(context, R.style.mDialog);
        this.context = context;
        this.type = type;
        init();
    }

    public ListSelectDialog setListener(RenameListener renameListener) {
        this.renameListener = renameListener;
        return this;
    }

    /**
     * Splits on "、", so "宽景、鸟瞰" adds two labels. An empty string leaves the selection untouched,
     * and labels already selected are added again rather than merged.
     */
    public ListSelectDialog setContent(String content){
        if (content.equals("")){
            return this;
        }
        String[] split = content.split("、");
        Collections.addAll(selectContent, split);
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Runs from the constructor. It needs setContentView first so that the findViewById calls
     * below can find the views.
     */
    private void init() {
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_list_select);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = null;
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            lp= dialogWindow.getAttributes();
        }
        // lp is only set when the window was found, so dialogWindow is not null here. The window
        // spans the full width and sizes its height to the content.
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvTitle1 = findViewById(R.id.tvTitle1);
        tvTitle.setText(getTitle());

        list.addAll(getData());

        findViewById(R.id.llConfirm).setOnClickListener(this);
        findViewById(R.id.llCancel).setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // The item spacing uses the same column count as the grid, with 12 dp gaps converted to
        // pixels.
        recyclerView.addItemDecoration(new RecyclerSpaceItemDecoration(3, ScreenUtils.dp2px(context, 12), ScreenUtils.dp2px(context, 12)));
        recyclerView.setAdapter(adapter);

        // Tapping a selected label removes it. Tapping an unselected one adds it only while fewer
        // than selectCount are selected; otherwise a toast shows the limit. With selectCount 1 and
        // "宽景" selected, tapping "鸟瞰" shows the toast and keeps "宽景".
        adapter.setOnItemClickListener((adapter, view, position) -> {
            String item = list.get(position);
            if (selectContent.contains(item)) {
                selectContent.remove(item);
            } else if (selectContent.size() >= selectCount) {
                ToastUtils.show("最多只能选择" + selectCount + "项，请先取消其他选中内容");
            } else {
                selectContent.add(item);
            }
            // Full refresh, so convert repaints every cell's highlight from selectContent.
            adapter.notifyDataSetChanged();
        });

        adapter.setNewData(list);
    }

    private String getTitle() {
        if (type == 0) {
            return "选择视角";
        } else if (type == 1) {
            return "人物镜头";
        } else if (type == 2) {
            return "灯光";
        } else if (type == 3) {
            return "艺术家";
        }
        return "";
    }

    /**
     * Unknown types fall back to the first list. getTitle returns an empty title for the same
     * case.
     */
    private List<String> getData() {
        if (type == 0) {
            return viewAngles;
        } else if (type == 1) {
            return characterShots;
        } else if (type == 2) {
            return lights;
        } else if (type == 3) {
            return artists;
        }
        return viewAngles;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.llCancel:
            case R.id.close:
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.llConfirm:
                // Each label gets a trailing "、" and the last character is cut off afterwards. For
                // example, [A, B] builds "A、B、" and sends "A、B". An empty selection sends "". A
                // listener from setListener is expected here.
                StringBuilder stringBuilder = new StringBuilder();
                for (String s : selectContent) {
                    stringBuilder.append(s + "、");
                }
                String s = stringBuilder.toString();

                renameListener.onConfirm(TextUtils.isEmpty(s) ? "" : s.substring(0,s.length()-1));
                dismiss();
                break;
        }
    }

    public interface RenameListener {
        void onConfirm(String rename);
    }

    /**
     * Inner class, so convert can read the dialog's selectContent directly.
     */
    class RecyclerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public RecyclerAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Selected cells get the select1 background and white text. All others get the plain
            // background and grey text.
            boolean select = selectContent.contains(item);
            helper.setText(R.id.tvName, item)
                    .setBackgroundResource(R.id.llRootLayout, select ? R.drawable.oval_drawing_image_size_select1 : R.drawable.oval_drawing_image_size_select)
                    .setTextColor(R.id.tvName, Color.parseColor(select ? "#FFFFFF" : "#7C7F80"));
        }
    }
}
