/*
 * Shows a list of purchasable products in a RecyclerView and lets the user pick one of them. Each
 * item's checked flag decides its background and text colors when bound. A tap clears the flag on
 * every item, sets it on the tapped one, records that product as checked, refreshes all rows and
 * reports the choice to the PayAdapterListener. The feature text for a product comes from a static
 * helper that other code can call too.
 */
package com.ly.tool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.tool.R;
import com.ly.tool.net.common.vo.ProductVO;
import com.ly.tool.util.Linq;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Holds the last product picked by a tap or passed to setCheckedProduct; it is separate from
     * the items' checked flags, which alone decide how rows are drawn.
     */
    private ProductVO checkedProduct;
    /**
     * Called on every accepted tap, so it must not be null.
     */
    private final PayAdapterListener payAdapterListener;
    private List<ProductVO> datas;

    public ProductAdapter(Context context, PayAdapterListener payAdapterListener) {
        this.context = context;
        this.payAdapterListener = payAdapterListener;
    }

    public ProductVO getCheckedProduct() {
        return checkedProduct;
    }

    public ProductAdapter setCheckedProduct(ProductVO checkedProduct) {
        this.checkedProduct = checkedProduct;
        return this;
    }

    /**
     * Keeps the caller's list object itself, so taps set checked flags on the caller's products;
     * the full refresh redraws every row.
     */
    public ProductAdapter setDatas(List<ProductVO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
        return this;
    }

    public List<ProductVO> getDatas() {
        return datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ProductVO vo = datas.get(position);
        // One checked flag picks the background and the colors of three text views, so a checked
        // row uses the selected background and distinct colors for time, price and unit.
        viewHolder.itemRoot.setBackgroundResource(vo.getChecked() ? R.drawable.oval_item_pay_selected : R.drawable.oval_item_pay_default);
        viewHolder.tvTime.setTextColor(vo.getChecked() ? Color.parseColor("#1F1F1F") : Color.parseColor("#959597"));
        viewHolder.tvMoney.setTextColor(vo.getChecked() ? Color.parseColor("#FF9C00") : Color.parseColor("#959597"));
        viewHolder.tvUnit.setTextColor(vo.getChecked() ? Color.parseColor("#FF9C00") : Color.parseColor("#959597"));
        String productFeatureStr = getProductFeatureStr(vo);
        viewHolder.tvTime.setText(productFeatureStr);
        // The price is shown without trailing zeros and without exponent notation: 9.90 becomes
        // "9.9", and 30.00 becomes "30" rather than "3E+1".
        viewHolder.tvMoney.setText(vo.getPrice().stripTrailingZeros().toPlainString());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setDatas is called.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Builds one line per product feature and joins the lines with newlines, so two features give
     * two lines. An amount limit adds the amount and then its description, and an expiry limit
     * adds the length and then the unit's description. A feature with both limits runs both parts
     * together, and a feature with neither gets the fixed label.
     */
    public static String getProductFeatureStr(ProductVO vo) {
        return Linq.of(vo.getProductFeatures()).map((f) -> {
            StringBuilder builder = new StringBuilder();
            if (f.isLimitAmount()) {
                builder.append(f.getAmount() + f.getAmountDesc());
            }
            if (f.isLimitExpireTime()) {
                builder.append(f.getExpireLength() + f.getExpireUnit().getDesc());
            }
            if (!f.isLimitAmount() && !f.isLimitExpireTime()) {
                builder.append("永久会员");
            }
            return builder.toString();
        }).join("\n");
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final View itemRoot;
        private final LinearLayout llRecommend;
        private final TextView tvTime;
        private final TextView tvMoney;
        private final TextView tvUnit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemRoot = itemView.findViewById(R.id.itemRoot);
            llRecommend = itemView.findViewById(R.id.llRecommend);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvMoney = itemView.findViewById(R.id.tvMoney);
            tvUnit = itemView.findViewById(R.id.tvUnit);
            // Sets the holder as click listener only when the inflated item has no listener yet.
            if (!itemView.hasOnClickListeners()) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is NO_POSITION (-1) until the refresh of an earlier click is laid
            // out; such a tap is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            // Clearing every flag first leaves at most one product checked; the full refresh then
            // redraws the previously checked row as unselected.
            clearChecked();
            checkedProduct = datas.get(position);
            checkedProduct.setChecked(true);
            ProductAdapter.this.notifyDataSetChanged();
            payAdapterListener.onCheckProduct(checkedProduct);
        }
    }

    public interface PayAdapterListener {

        void onCheckProduct(ProductVO product);
    }

    private void clearChecked() {
        if (datas != null) {
            for (ProductVO data : datas) {
                data.setChecked(false);
            }
        }
    }
}
