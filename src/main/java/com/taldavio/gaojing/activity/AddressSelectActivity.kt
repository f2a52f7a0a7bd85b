/*
 * Lets the user pick a train station or city name and returns it to the caller as the activity
 * result. Typing runs a cancellable database search into one list, while a second list holds every
 * station, loaded once and navigated by a letter side bar. Twelve fixed labels and a located-city
 * label also return their text when tapped. Location starts only through a permission request; the
 * listener shows the city, then stops the client, which onDestroy releases. Every pick ends in
 * onSelectAddress, which sets RESULT_OK with the name and finishes.
 */
package com.taldavio.gaojing.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavio.gaojing.R
import com.taldavio.gaojing.base.BaseAdActivity
import com.taldavio.gaojing.database.DatabaseSingle
import com.taldavio.gaojing.database.entity.TrainStationInfo
import com.taldavio.gaojing.databinding.ActivityAddressSelectBinding
import com.jaeger.library.StatusBarUtil
import com.ly.tool.constants.Constant
import com.ly.tool.util.LogUtils
import com.ly.tool.util.PermissionUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddressSelectActivity : BaseAdActivity<ActivityAddressSelectBinding>() {

    private var mlocationClient: AMapLocationClient? = null
    /**
     * Holds the rows of the latest search that returned any results; a search with no results
     * leaves the old rows in place but hides the list.
     */
    internal val adapterSearch = SearchRecyclerAdapter(R.layout.item_address_search)
    private val adapterAll = AllRecyclerAdapter(R.layout.item_address_all)
    /**
     * The running search coroutine, kept so the next search can cancel it before starting its own.
     */
    private var searchJob: Job? = null

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)

        binding.rvSearch.layoutManager = LinearLayoutManager(context)
        binding.rvSearch.adapter = adapterSearch
        // A tapped search row returns its station name, the same way the full list and the labels
        // do.
        adapterSearch.setOnItemClickListener { adapter, view, position ->
            onSelectAddress(adapterSearch.data[position].trainStation)
        }
        binding.ivClear.setOnClickListener {
            binding.edittext.setText("")
        }
        binding.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    binding.ivClear.visibility = View.GONE
                } else {
                    binding.ivClear.visibility = View.VISIBLE
                }
            }
        })
        // Switches between the two lists: empty text shows the full list and runs no query, while
        // any text hides the full list, shows the search area and starts a search.
        binding.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    binding.ivClear.visibility = View.GONE
                } else {
                    binding.ivClear.visibility = View.VISIBLE
                }
                if (s.isEmpty()) {
                    binding.llSearch.visibility = View.GONE
                    binding.llAllAddress.visibility = View.VISIBLE
                } else {
                    binding.llSearch.visibility = View.VISIBLE
                    binding.llAllAddress.visibility = View.GONE
                    val content = s.toString()
                    if (content.isNotEmpty()) {
                        // Each keystroke launches its own query and cancels the one before, so
                        // an older, slower query cannot overwrite newer results.
                        search(content)
                    }
                }
            }
        })
        binding.tvHot1.setOnClickListener { selectHotAddress(it as TextView) }
        binding.tvHot2.setOnClickListener { selectHotAddress(it as TextView) }
        binding.tvHot3.setOnClickListener { selectHotAddress(it as TextView) }
        binding.tvHot4.setOnClickListener { selectHotAddress(it as TextView) }
        binding.tvHot5.setOnClickListener { selectHotAddress(it as TextView) }
        binding.tvHot6.setOnClickListener { selectHotAddress(it as TextView) }
        binding.tvHot7.setOnClickListener { selectHotAddress(it as TextView) }
        binding.tvHot8.setOnClickListener { selectHotAddress(it as TextView) }
        binding.tvHot9.setOnClickListener { selectHotAddress(it as TextView) }
        binding.tvHot10.setOnClickListener { selectHotAddress(it as TextView) }
        binding.tvHot11.setOnClickListener { selectHotAddress(it as TextView) }
        binding.tvHot12.setOnClickListener { selectHotAddress(it as TextView) }

        binding.sideBar.setOverlay(binding.letterOverlay)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapterAll
        adapterAll.setOnItemClickListener { adapter, view, position ->
            onSelectAddress(adapterAll.data[position].trainStation)
        }

        // Loads every station once on lifecycleScope, in the order the DAO returns them; the
        // letter headers and the side bar both depend on that order.
        lifecycleScope.launch {
            val list =
                DatabaseSingle.getInstance().db.trainStationInfoDao().getAll().toMutableList()
            adapterAll.setNewData(list)
        }
        // Scans from the top for the first row whose letter equals the touched letter and scrolls
        // it to the very top (offset 0); a letter with no rows leaves the list where it is.
        binding.sideBar.setOnLetterChangedListener { letter ->
            for (i in 0..adapterAll.data.size - 1) {
                if (TextUtils.equals(letter, adapterAll.data[i].letter)) {
                    (binding.recyclerView.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(i, 0)
                    return@setOnLetterChangedListener
                }
            }
        }

        // The flag defaults to true, so the first visit asks for permission directly and records
        // that it did; later visits go through jumpAwardLocationPermission with initLocation as
        // its callback.
        if (SPUtils.getInstance().getBoolean(Constant.IS_FIRST_IN_ADDRESS, true)) {
            SPUtils.getInstance().put(Constant.IS_FIRST_IN_ADDRESS, false)
            requestLocation()
        } else {
            PermissionUtil.jumpAwardLocationPermission {
                initLocation()
            }
        }
        // Shows progress, waits 500 ms, then starts the permission request; hideProgress runs
        // right after the request is made, not when a location arrives.
        binding.llReLocation.setOnClickListener {
            showProgress()
            //延迟执行
            Handler().postDelayed({
                requestLocation()
                hideProgress()
            }, 500)
        }
        binding.llRequestLocationAddress.setOnClickListener {
            requestLocation()
        }
        binding.llLocationAddress.setOnClickListener {
            selectHotAddress(binding.tvLocationAddress)
        }
    }

    private fun requestLocation() {
        PermissionUtil.requestLocationPermission(
            this,
            object : PermissionUtil.OnGrantedListenerRealize() {
                override fun onConsent() {
                    super.onConsent()
                    initLocation()
                }
            })
    }

    /**
     * 获取定位位置
     */
    fun initLocation() {
        // Each call builds a new client; the previous one is stopped and destroyed first.
        mlocationClient?.onDestroy()
        // The client is built with the activity context and is kept in mlocationClient, which the
        // listener uses to stop or restart it.
        mlocationClient = AMapLocationClient(context)
        //初始化定位参数
        val mLocationOption = AMapLocationClientOption()
        //设置定位场景为出行
        mLocationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.Transport
        // The listener is attached before startLocation, so the first result reaches
        // mAMapLocationListener.
        mlocationClient!!.setLocationListener(mAMapLocationListener)
        //设置定位模式为高精度模式
        mLocationOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位间隔,单位毫秒
        mLocationOption.interval = 600000
        //设置是否使用传感器
        mLocationOption.isSensorEnable = true
        // Asks for address data with each fix, which is what fills the city field the listener
        // reads.
        mLocationOption.isNeedAddress = true
        //设置定位参数
        mlocationClient!!.setLocationOption(mLocationOption)
        //启动定位
        mlocationClient!!.startLocation()
    }

    /**
     * 定位结果回调
     */
    private val mAMapLocationListener = AMapLocationListener { aMapLocation ->
        if (null != aMapLocation) {
            // Only results with errorCode 0 and non-zero longitude and latitude are used; every
            // other result is only logged.
            if (aMapLocation.errorCode == 0 && aMapLocation.longitude != 0.0 && aMapLocation.latitude != 0.0) {
                val city = aMapLocation.city
                if (!TextUtils.isEmpty(city.trim())) {
                    binding.ivLocationAddress.setImageResource(R.drawable.location_address_icon1)
                    // Every "市" in the name is removed, so "北京市" is shown as "北京".
                    binding.tvLocationAddress.text = city.replace("市", "")
                    binding.llLocationAddress.visibility = View.VISIBLE
                    binding.llRequestLocationAddress.visibility = View.GONE
                    //设置定位参数
                    val mLocationOption = AMapLocationClientOption()
                    //设置定位间隔,单位毫秒
                    mLocationOption.interval = 6000000000000L
                    // Swaps in a new option and then stops the client, so one usable fix ends
                    // updates until initLocation or a restart runs again.
                    mlocationClient!!.setLocationOption(mLocationOption)
                    mlocationClient!!.stopLocation()
                    return@AMapLocationListener
                }
                // A valid fix with a blank city restarts location to get another try.
                mlocationClient!!.startLocation()
            } else {
                LogUtils.e(
                    "AmapError", "location Error, ErrCode:"
                            + aMapLocation.errorCode + ", errInfo:"
                            + aMapLocation.errorInfo
                )
            }
        }
    }

    /**
     * Returns exactly the label's displayed text, so labels and the located city must show the
     * name the caller expects.
     */
    private fun selectHotAddress(view: TextView) {
        val address = view.text.toString()
        onSelectAddress(address)
    }

    /**
     * The only exit that sets a result; it puts the name under Constant.EXTRA_DATA with RESULT_OK
     * and closes the screen.
     */
    private fun onSelectAddress(address: String) {
        val intent = Intent()
        intent.putExtra(Constant.EXTRA_DATA, address)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun search(content: String) {
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            // Runs on lifecycleScope, so the query is also dropped when the activity is destroyed.
            val list = DatabaseSingle.getInstance().db.trainStationInfoDao()
                .searchTrainStation(content)
                .toMutableList()
            // Sets the search area visible again after the query, in case the text watcher changed
            // it while the query was running.
            binding.llSearch.visibility = View.VISIBLE
            binding.llAllAddress.visibility = View.GONE
            // With no matches the empty layout replaces the list; adapterSearch is not cleared.
            if (list.isEmpty()) {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.rvSearch.visibility = View.GONE
            } else {
                binding.emptyLayout.visibility = View.GONE
                binding.rvSearch.visibility = View.VISIBLE
                adapterSearch.setNewData(list)
            }
        }
    }

    inner class SearchRecyclerAdapter(layoutResId: Int) :
        BaseQuickAdapter<TrainStationInfo, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: TrainStationInfo) {
            holder.setText(R.id.tvName, item.trainStation)
        }
    }

    inner class AllRecyclerAdapter(layoutResId: Int) :
        BaseQuickAdapter<TrainStationInfo, BaseViewHolder>(layoutResId) {
        /**
         * Shows a letter header only on the first row of each run of equal letters, so each letter
         * appears once only when rows with that letter are adjacent.
         */
        override fun convert(holder: BaseViewHolder, item: TrainStationInfo) {
            val tvLetter = holder.getView<TextView>(R.id.letter)
            holder.setText(R.id.tvName, item.trainStation)
            val letter = item.letter
            // Row 0 is compared with "", so it gets a header whenever its own letter is not empty;
            // other rows read the previous row from adapterAll, the same instance as this adapter.
            val previousLetter =
                if (holder.layoutPosition < 1) "" else adapterAll.data[holder.layoutPosition - 1].letter
            if (!TextUtils.equals(letter, previousLetter)) {
                tvLetter.visibility = View.VISIBLE
                tvLetter.text = letter
            } else {
                tvLetter.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        // Stops and destroys the location client so callbacks do not touch the binding after the
        // activity is gone.
        mlocationClient?.stopLocation()
        mlocationClient?.onDestroy()
        super.onDestroy()
    }

    override fun createObserver() {

    }
}
