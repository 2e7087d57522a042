package com.lorvaria.cleaner.nature.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lorvaria.base.bean.clean.RecentFile
import com.lorvaria.base.dialog.AskPermissionDialog
import com.lorvaria.base.view.WrapRecyclerview
import com.lorvaria.cleaner.cleanupexpert.R
import com.lorvaria.cleaner.cleanupexpert.databinding.FragmentSweetFileHomeLayoutBinding
import com.lorvaria.cleaner.nature.adapter.NatureHomeAdapter
import com.lorvaria.cleaner.nature.adapter.RecentFilesAdapter
import com.lorvaria.cleaner.nature.bean.ItemBean
import com.lorvaria.cleaner.nature.viewmodel.NatureHomeViewModel
import com.elravo.filemanager.activity.AudioListActivity
import com.elravo.filemanager.activity.ImageFolderActivity
import com.elravo.filemanager.activity.MimeTypesActivity
import com.xm.ark.base.utils.device.AppUtils
import com.obraren.tool.base.fragment.AbstractFragment
import com.zp.z_file.content.ZFileBean
import com.zp.z_file.content.ZFileConfiguration
import java.io.File
import unnamed.FileSelector
import unnamed.KeyValueStore2
import unnamed.PermissionBuilder2
import unnamed.PermissionCallback
import unnamed.PrefKeys
import unnamed.ProcessForegroundHolder
import unnamed.ProcessTimer
import unnamed.StringDecryptor
import unnamed.ZFileImageLoader
import unnamed.ZFileListener
import unnamed.ZFileManager

/**
 * 文件管家页面 Fragment
 *
 * 文件智能整理工具的主页面，包含：
 * - 各类文件分类入口
 * - 最近文件列表
 * - 存储权限申请（含"不再询问"记忆）
 */
class NatureHomeFragment : AbstractFragment(), View.OnClickListener {

    // 所需权限列表
    private val permissionList = listOf<String>(
        StringDecryptor.decrypt(""),
        StringDecryptor.decrypt("")
    )

    private val mFileList = ArrayList<RecentFile>()

    // 文件类型分类列表适配器
    private val mAdapter = NatureHomeAdapter(null)

    // 主页 ViewModel（懒加载）
    private val mViewModel by lazy { getViewModel() }

    // 最近文件列表适配器
    private val mRecentFilesAdapter = RecentFilesAdapter(ArrayList())

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentSweetFileHomeLayoutBinding =
        FragmentSweetFileHomeLayoutBinding.inflate(inflater)

    // 权限申请弹窗（懒加载，含用户选择回调）
    private val mAskPermissionDialog by lazy {
        AskPermissionDialog(context).apply {
            setOnActionListener(object : AskPermissionDialog.OnActionListener {
                /**
                 * 用户选择"以后再说"（拒绝权限）
                 * 记录"不再询问"标记，避免重复弹窗骚扰用户
                 */
                override fun onCancel() {
                    // 不再弹出提示
                    KeyValueStore2.putBoolean(PrefKeys.STORAGE_PERMISSION_ASKED, true)
                }

                /**
                 * 用户选择"开启存储权限"
                 * 同样记录"不再询问"标记，并发起权限申请
                 */
                override fun onConfirm() {
                    // 不再弹出提示
                    KeyValueStore2.putBoolean(PrefKeys.STORAGE_PERMISSION_ASKED, true)
                    // 用户同意授权
                    requestPermission()
                }
            })
        }
    }

    private fun getViewModel(): NatureHomeViewModel {
        val model: ViewModel = ViewModelProvider(this).get(NatureHomeViewModel::class.java)
        return model as NatureHomeViewModel
    }

    /**
     * 申请存储权限
     *
     * 流程：
     * 1. 若已有权限 -> 直接更新数据
     * 2. 若弹窗已经出现过 -> 仅 Toast 提示
     * 3. 首次申请 -> 先弹窗解释，用户同意后发起 Android 权限请求
     */
    private fun applyStoragePermission() {
        ProcessTimer.start(StringDecryptor.decrypt(""))
        val context = context ?: return
        if (!PermissionBuilder2.hasPermissions(context, permissionList)) {
            val b = KeyValueStore2.getBoolean(PrefKeys.STORAGE_PERMISSION_ASKED, false)
            if (b) {
                // 不再弹出提示
                ToastUtils.showShort(StringDecryptor.decrypt(""))
            } else {
                mAskPermissionDialog.show()
            }
        } else {
            hasPermissionUpData()
        }
    }

    override fun initView() {
        requireView().findViewById<LinearLayout>(R.id.ll_store).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_mine).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_mine).setOnClickListener(this)

        requireView().findViewById<WrapRecyclerview>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<WrapRecyclerview>(R.id.recycler_view).adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter?.data?.get(position) as ItemBean?
            launchMimetypeActivity(data?.gettype())
        }
        /**
         * 观察 ViewModel 中的文件分类数据变化，
         * 当数据加载完成后自动刷新列表
         */
        mViewModel.mDatas.observe(this@NatureHomeFragment) {
            mAdapter.setNewData(it)
        }
        mViewModel.createListRefreshData()
        mRecentFilesAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mFileList[position]
            when {
                item.fileType == StringDecryptor.decrypt("") -> {
                    val intent = Intent(context, ProcessForegroundHolder.getInstance().getService().getImageFolderActivityClass()).apply {
                        putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                        // 图片文件夹名称
                        putExtra(StringDecryptor.decrypt(""), item.folderName)
                        // 图片集目录
                        putExtra(StringDecryptor.decrypt(""), item.folderPath)
                    }
                    context?.startActivity(intent)
                }
                item.fileType == StringDecryptor.decrypt("") -> {
                    val context = context
                    if (context != null) {
                        AppUtils.gotoInstall(context, File(item.filePath))
                    }
                }
                else -> {
                    ProcessForegroundHolder.getInstance().getService().openFile(item.filePath, false)
                }
            }
        }
        requireView().findViewById<WrapRecyclerview>(R.id.rv_home_recent_files).adapter = mRecentFilesAdapter
        requireView().findViewById<TextView>(R.id.tv_home_more_recent_files).setOnClickListener {
            context?.let {
                startActivity(Intent(it, ProcessForegroundHolder.getInstance().getService().getRecentFilesActivityClass()))
            }
        }
        // 获取最近文件数据
        mViewModel.recentFileLiveData.observe(this@NatureHomeFragment) {
            if (it.isNotEmpty()) {
                mFileList.clear()
                mFileList.addAll(it)
                mRecentFilesAdapter.setNewData(it)
                requireView().findViewById<ConstraintLayout>(R.id.cl_home_recent_files).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.cl_home_recent_files).visibility = View.GONE
            }
        }
        // 申请存储权限
        applyStoragePermission()
    }

    /**
     * 启动对应文件类型的展示页面
     *
     * @param mimetype 文件类型 MIME 类型标识
     */
    private fun launchMimetypeActivity(mimetype: String?) {
        when {
            // 图片类型使用专属文件夹页面
            mimetype == StringDecryptor.decrypt("") -> {
                context?.let { ImageFolderActivity.start(it) }
            }
            // 音频类型使用专属列表页
            mimetype == StringDecryptor.decrypt("") -> {
                context?.startActivity(Intent(context, AudioListActivity::class.java))
            }
            // 其他类型使用通用 MimeTypesActivity
            else -> {
                val intent = Intent(context, MimeTypesActivity::class.java)
                intent.putExtra(StringDecryptor.decrypt(""), mimetype)
                context?.startActivity(intent)
            }
        }
    }

    /**
     * 启动文档类文件展示页面
     *
     * @param documentType 文档类型
     */
    private fun launchDocumentActivity(documentType: String?) {
        val intent = Intent(context, MimeTypesActivity::class.java)
        intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
        intent.putExtra(StringDecryptor.decrypt(""), documentType)
        startActivity(intent)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_store -> {// 存储空间
                FileSelector.select(this) {
                    FileSelector.onResult(it) {
                        setFileListData(it)
                    }
                }
            }
            R.id.iv_mine, R.id.tv_mine -> {
                // 个人中心
                ARouter.getInstance().build(StringDecryptor.decrypt("")).navigation()
            }
            else -> {
                return
            }


        }
    }

    /**
     * 已有存储权限时调用，刷新各分类数据及最近文件列表
     */
    fun hasPermissionUpData() {

        mViewModel.refresh(context)
        // 最近文件
        mViewModel.queryRecentFiles()

    }

    /**
     * 向系统申请存储权限
     * 权限结果回调中更新数据或提示用户
     */
    private fun requestPermission() {
        PermissionBuilder2.forFragment(this).apply {
            addPermissions(permissionList)
            request(object : PermissionCallback {
                override fun onGranted(permissions: List<String?>?, allGranted: Boolean) {
                    hasPermissionUpData()
                }

                override fun onDenied(deniedForever: List<String?>?, byUser: Boolean) {
                    super.onDenied(deniedForever, byUser)
                    Toast.makeText(this@NatureHomeFragment.context, StringDecryptor.decrypt(""), Toast.LENGTH_SHORT).show()
                }

            })
        }
    }

    private fun setFileListData(mFileList: List<ZFileBean>?) {
        StringBuilder().run {
            mFileList?.forEach {
                append(it)
                append("\n\n")
            }
        }
    }

    /**
     * 构建 ZFile 文件选择组件配置并完成初始化
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val builder = ZFileConfiguration.Build().apply {
            boxStyle(1)
            maxSize(1024 * 4)
            maxLength(3)
            maxLengthStr(StringDecryptor.decrypt(""))
            authority(com.blankj.utilcode.util.AppUtils.getAppPackageName() + StringDecryptor.decrypt(""))
        }
        val configuration = builder.build()

        ZFileManager.getHelper().run {
            setImageLoader(ZFileImageLoader())
            setConfiguration(configuration)
            setListener(ZFileListener())
        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        if (PermissionBuilder2.hasPermissions(context, permissionList)) {
            hasPermissionUpData()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
