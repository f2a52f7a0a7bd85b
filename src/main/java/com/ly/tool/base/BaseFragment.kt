/*
 * Base for fragments that inflate their ViewBinding by reflection from the subclass's type
 * argument and share load-state handling with the host activity. onCreateView inflates the binding
 * and returns its root; onViewCreated then registers with EventBus if the subclass opts in, and
 * runs createObserver before init, so observers are in place before init starts any request.
 * useRequest maps a view model's LoadState onto the host BaseActivity's progress dialog and a
 * failure tip.
 */
package com.ly.tool.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ly.tool.net.RequestFailTip
import com.ly.tool.net.common.LoadState
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 所有Fragment的基类，初始化内容：ViewBinding，与 BaseActivity 对应
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    // 子类初始化接口
    abstract fun init(savedInstanceState: Bundle?)  // 子类必须初始化实现的方法

    /**
     * 创建liveData观察者
     */
    abstract fun createObserver()

    // A lateinit property exposes its field, so Java subclasses read it as `binding`.
    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered only when the subclass opts in; onDestroyView checks the same flag.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        createObserver()
        init(savedInstanceState)
    }

    /**
     * 初始化vb：the VB type is read from the direct superclass, as in BaseActivity.
     */
    private fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // Only a class that directly extends BaseFragment<SomeBinding> has the binding as its
        // first type argument; a further subclass gets a non-parameterized type, this block is
        // skipped, and reading binding in onCreateView then throws because it was never set.
        val type: Type? = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            try {
                val cls: Class<*> = type.actualTypeArguments[0] as Class<*>
                // Looks up the binding's static inflate(LayoutInflater, ViewGroup, boolean);
                // attachToParent is false because the fragment manager adds the returned root
                // itself.
                val method: Method = cls.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                @Suppress("UNCHECKED_CAST")
                binding = method.invoke(null, inflater, container, false) as VB
            } catch (e: Exception) {
                // A failure is only printed, leaving binding unset, so onCreateView fails on
                // binding.root.
                e.printStackTrace()
            }
        }
    }

    protected open fun useEventBus(): Boolean {
        return false
    }

    /**
     * 观察请求的加载状态
     */
    protected open fun <E : BaseViewModel> useRequest(viewModel: E) {
        // Observes with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and a recreated view does not add a second one.
        viewModel.loadStateLiveData.observe(viewLifecycleOwner) { loadState ->
            when (loadState) {
                is LoadState.Loading -> showProgress()
                is LoadState.Succeed -> hideProgress()
                is LoadState.Fail -> {
                    hideProgress()
                    RequestFailTip.execute(requireContext(), loadState)
                }
            }
        }
    }

    /**
     * The progress dialog belongs to the host BaseActivity; another host shows none.
     */
    open fun showProgress() {
        (activity as? BaseActivity<*>)?.showProgress()
    }

    open fun hideProgress() {
        (activity as? BaseActivity<*>)?.hideProgress()
    }

    override fun onDestroyView() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }
}
