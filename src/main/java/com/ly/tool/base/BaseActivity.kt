/*
 * Base activity that builds its subclass's ViewBinding by reflection, sets it as the content view,
 * and then calls createObserver, initTitle and init in that order. Title-bar views are looked up
 * by id and may be missing from a layout, so every title setter does nothing for absent views. One
 * ProgressDialog is reused, and useRequest drives it from a view model's load state. onDestroy
 * disposes the lazily created CompositeDisposable, drops the dialog and unregisters from EventBus
 * under the same useEventBus flag used at registration.
 */
package com.ly.tool.base

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ly.tool.R
import com.ly.tool.net.RequestFailTip
import com.ly.tool.net.common.LoadState
import com.ly.tool.util.PublicUtil
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 所有Activity的基类,初始化内容：ViewBinding 标题栏UI初始化
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(){
    // 子类初始化接口
    abstract fun init(savedInstanceState: Bundle?)  // 子类必须初始化实现的方法
    /**
     * Created on first showProgress, reused afterwards, and set back to null only in
     * destroyProgress.
     */
    private var loadingDialog: ProgressDialog? = null
    /**
     * Created lazily by getCompositeDisposable; disposed and set to null in onDestroy.
     */
    private var compositeDisposable: CompositeDisposable? = null
    lateinit var context: Context
    /**
     * Assigned only by initViewBinding; if reflection fails, it stays unset and the setContentView
     * call in onCreate throws.
     */
    lateinit var binding: VB


    /**
     * These stay null when the layout lacks the matching ids.
     */
    private var llReturn: View? = null
    private var ivReturn: ImageView? = null
    private var llRight: View? = null
    private var tvTitle: TextView? = null
    private var tvTitleCenter: TextView? = null
    private var tvRight: TextView? = null
    private var ivRight : ImageView? = null

    /**
     * 生命周期
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, which reads binding.root.
        initViewBinding()
        setContentView(binding.root)
        context=this

        // useEventBus must return the same value here and in onDestroy, so that registration and
        // unregistration match.
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
        // Observers are set up before init, and initTitle runs before init, so subclasses can call
        // the title setters in init.
        createObserver()
        initTitle()
        init(savedInstanceState)
    }

    /**
     * 创建liveData观察者
     */
    abstract fun createObserver()


    /**
     * 初始化vb
     */
    private fun initViewBinding(){
        val type: Type? = javaClass.genericSuperclass
        // This is a ParameterizedType only when the direct superclass is written as
        // BaseActivity<X>; for ResetPasswordsActivity, X is ActivityResetPasswordsBinding.
        if (type is ParameterizedType) {
            try {
                val cls: Class<*> = type.actualTypeArguments[0] as Class<*>
                val method: Method = cls.getMethod("inflate", LayoutInflater::class.java)
                // inflate on a generated binding is static, so it is invoked with a null receiver.
                binding = method.invoke(null, layoutInflater) as VB
            } catch (e: Exception) {
                // The exception is only printed, so binding stays uninitialized.
                e.printStackTrace()
            }
        }
    }

    fun initTitle() {
        llReturn = findViewById(R.id.llReturn)
        ivReturn = findViewById(R.id.ivReturn)
        llRight = findViewById(R.id.llRight)
        tvTitle = findViewById(R.id.tvTitle)
        tvTitleCenter = findViewById(R.id.tvTitleCenter)
        tvRight = findViewById(R.id.tvRight)
        ivRight = findViewById(R.id.ivRight)
        setReturn()
    }

    protected open
    fun setTitleReturnClick() {
        // Subclasses can override this to change what the return button does.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun setReturn() {
        llReturn?.setOnClickListener { setTitleReturnClick() }
    }

    /**
     * Shows the text in the layout's tvTitle rather than the action bar title.
     */
    override fun setTitle(title: CharSequence) {
        tvTitle?.text = title
    }

    fun  setTitle(title: CharSequence, isShowReturn: Boolean,isBold:Boolean=false) {
        tvTitle?.apply {
            text = title
            if (isBold){
                // setTitleBold also bolds tvTitleCenter, not only tvTitle.
                setTitleBold()
            }
        }
        llReturn?.visibility = if (isShowReturn) View.VISIBLE else View.GONE
    }

    fun setTitleCenter(title: String) {
        tvTitleCenter?.text = title
    }

    fun setTitleCenter(title: CharSequence,isShowReturn: Boolean) {
        tvTitleCenter?.text = title
        llReturn?.visibility = if (isShowReturn) View.VISIBLE else View.GONE
    }

    fun setTitleRight(title: CharSequence) {
        // The right area shows either text or an image, never both.
        setRightShowImageView(false)
        tvRight?.text = title
    }

    fun setTitleRightImageView(drawable: Int) {
        setRightShowImageView(true)
        ivRight?.setImageResource(drawable)
    }

    fun setRightShow(isShow: Boolean) {
        llRight?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setRightShowImageView(isShow: Boolean) {
        // llRight is made visible first; the text and image toggle below runs only if both views
        // exist.
        setRightShow(true)
        tvRight?: return
        ivRight?: return
        tvRight?.visibility = if (isShow) View.GONE else View.VISIBLE
        ivRight?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setTitleBold(){
        tvTitle?.apply {
            PublicUtil.setTextViewBold(this)
        }
        tvTitleCenter?.apply {
            PublicUtil.setTextViewBold(this)
        }
    }



    open
    fun getCompositeDisposable(): CompositeDisposable? {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        return compositeDisposable
    }

    protected open fun useEventBus(): Boolean {
        return false
    }

    /**
     * 观察请求的加载状态
     */
    protected open fun <E : BaseViewModel> useRequest(viewModel: E) {
        // Observing with the activity as owner delivers states only while it is active and removes
        // the observer on destroy.
        viewModel.loadStateLiveData.observe(this) { loadState ->
            when (loadState) {
                is LoadState.Loading -> {
                    showProgress()
                }
                is LoadState.Succeed -> {
                    hideProgress()
                }
                is LoadState.Fail -> {
                    hideProgress()
                    // A failure first hides the dialog and then passes the Fail state to
                    // RequestFailTip.
                    RequestFailTip.execute(context, loadState)
                }
            }
        }
    }

    open fun showProgress() {
        // The default dialog has an empty title and "加载中...", and the user can cancel it.
        showProgress("","加载中...",true)
    }

    protected open fun showProgress(isCanCancel: Boolean, msg: String) {
        if (loadingDialog == null) {
            loadingDialog=ProgressDialog(this)
        }
        loadingDialog!!.setTitle("")
        loadingDialog!!.setMessage(msg)
        loadingDialog!!.setCancelable(isCanCancel) //是否能取消
        // The show call is skipped when the dialog is already visible, so repeated Loading states
        // keep a single dialog.
        if (!loadingDialog!!.isShowing){
            loadingDialog!!.show()
        }
    }


    protected open fun showProgress(title:String,msg: String,isCanCancel: Boolean) {
        if (loadingDialog == null) {
            loadingDialog=ProgressDialog(this)
        }

        loadingDialog!!.setTitle(title)
        loadingDialog!!.setMessage(msg)
        loadingDialog!!.setCancelable(isCanCancel) //是否能取消
        if (!loadingDialog!!.isShowing){
            loadingDialog!!.show()
        }
    }

    open fun hideProgress() {
        loadingDialog?.dismiss()
    }

    protected open fun destroyProgress() {
        hideProgress()
        // Setting it to null makes the next showProgress build a new dialog.
        loadingDialog = null
    }

    override fun onDestroy() {
        if (compositeDisposable != null) {
            compositeDisposable!!.dispose()
            compositeDisposable!!.clear()
            compositeDisposable = null
        }
        destroyProgress()
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }

        // super.onDestroy runs last, after all cleanup here.
        super.onDestroy()
    }
}
