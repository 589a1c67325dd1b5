/*
 * Declares the remote storage endpoints as Retrofit suspend functions, and
 * RetrofitServiceProvider.myApi turns the interface into a live client against its computed base
 * URL. Each call maps its arguments to query parameters (one call also sends a body) and decodes
 * the reply into an HttpOuterResult, whose code, msg and data the caller then inspects. Most calls
 * carry a userId and the three sort strings, and paged ones also send pageNum and pageSize as
 * text. Every method has ResponseConvert, and all but getLiveIconData send the NEED-LOGIN header.
 */
package com.cyvanex.pelrefen.data.net

import com.welsalia.base.net.convert.ResponseConvert
import com.cyvanex.pelrefen.data.bean.AccountSpaceResponse
import com.cyvanex.pelrefen.data.bean.FileListRes
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.data.bean.RecycleListRes
import com.cyvanex.pelrefen.data.bean.SearchHistoryBean
import com.cyvanex.pelrefen.data.bean.Test
import com.cyvanex.pelrefen.data.bean.TokenResponse
import com.cyvanex.pelrefen.data.bean.UploadFileBean
import com.cyvanex.pelrefen.data.bean.UploadFileRes
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime, so the annotations alone define each request.
 * Every method is a suspend function and must be called from a coroutine; on a non-2xx status,
 * Retrofit throws HttpException instead of returning a result. Each path starts with '/', so
 * Retrofit resolves it against the base URL's host and drops any path segments the base URL has.
 */
interface MyApi {

    /**
     * ResponseConvert reaches Retrofit converter factories through the method's annotations. The
     * NEED-LOGIN header is added verbatim to the request, and this interface does nothing else
     * with it. Only userId is sent, and the usage figures arrive in data.
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @GET("/resourceManage/app/network/disk/usage/stats/list")
    suspend fun getAccountFreeSpace(@Query("userId") userId: String): HttpOuterResult<AccountSpaceResponse>

    /**
     * A DELETE with no body: userId travels as a URL-encoded query parameter. The payload is typed
     * Any?, so a caller can only act on code and msg.
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @DELETE("/resourceManage/app/network/disk/search/record/delete")
    suspend fun deleteSearchHistory(@Query("userId") userId: String): HttpOuterResult<Any?>

    /**
     * data is declared nullable, so callers must treat a null list separately from an empty one.
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @GET("/resourceManage/app/network/disk/search/record")
    suspend fun getSearchHistory(@Query("userId") userId: String): HttpOuterResult<List<SearchHistoryBean>>

    /**
     * All seven arguments are non-null Strings, so every parameter is always sent. An empty
     * fileName still appears as 'fileName=' rather than being dropped, because Retrofit omits only
     * null query values. Paging is passed as text: pageNum "1" and pageSize "20" give
     * '&pageNum=1&pageSize=20'. Unlike getFileListByType, the payload type here is FileListRes?,
     * which declares that data itself may be absent.
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @GET("/resourceManage/app/network/disk/file/list/by/name")
    suspend fun getSearchFileList(
        @Query("fileName") fileName: String,
        @Query("userId") userId: String,
        @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSort: String,
        @Query("sizeSort") sizeSort: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
    ): HttpOuterResult<FileListRes?>

    /**
     * This has the same query shape as getSearchFileList, with fileType in place of fileName. The
     * sort strings pass through unchecked, so choosing valid values falls to the caller.
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @GET("/resourceManage/app/network/disk/file/list/by/type")
    suspend fun getFileListByType(
        @Query("fileType") fileType: String,
        @Query("userId") userId: String,
        @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSort: String,
        @Query("sizeSort") sizeSort: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
    ): HttpOuterResult<FileListRes>

    /**
     * Takes no parameters, not even userId, so every call sends the same request. The only thing
     * this interface adds to it is the NEED-LOGIN header.
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @GET("/resourceManage/app/network/disk/oss/credentials")
    suspend fun getOssToken(): HttpOuterResult<TokenResponse>

    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @GET("/resourceManage/app/network/disk/folder/all")
    suspend fun getMyFileList(
        @Query("userId") userId: String,
        @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSort: String,
        @Query("sizeSort") sizeSort: String,
    ): HttpOuterResult<List<HomeFileListBean>>

    /**
     * 获取当前文件夹下文件列表
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @GET("/resourceManage/app/network/disk/folder/file/list")
    suspend fun getCurrentFileList(
        @Query("folderId") folderId: String,
        @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSort: String,
        @Query("sizeSort") sizeSort: String,
    ): HttpOuterResult<HomeFileListBean>

    /**
     * 保存最近浏览内容
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @POST("/resourceManage/app/network/disk/file/views/save")
    suspend fun saveRecentScan(
        @Query("userId") userId: String,
        @Query("fileId") fileId: String,
    ): HttpOuterResult<List<HomeFileListBean>>

    /**
     * 最近浏览列表
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @GET("/resourceManage/app/network/disk/file/views/list")
    suspend fun getRecentScanList(
        @Query("userId") userId: String,
        @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSort: String,
        @Query("sizeSort") sizeSort: String,
    ): HttpOuterResult<List<HomeFileListBean>>

    /**
     * 最近上传
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @GET("/resourceManage/app/network/disk/file/uploads/list")
    suspend fun getRecentUploadList(
        @Query("userId") userId: String,
        @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSort: String,
        @Query("sizeSort") sizeSort: String,
    ): HttpOuterResult<List<HomeFileListBean>>

    /**
     * 获取收藏文件列表
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @GET("/resourceManage/app/network/disk/file/favorites/list")
    suspend fun getCollectFile(
        @Query("userId") userId: String,
        @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSort: String,
        @Query("sizeSort") sizeSort: String,
    ): HttpOuterResult<List<HomeFileListBean>>

    /**
     * 检查文件是否上传
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @POST("/resourceManage/app/network/disk/file/get/upload/msg")
    suspend fun doCheckUploadFile(
        @Query("userId") userId: String,
        @Query("fileUploadPath") fileUploadPath: String,
        @Body fileBean: List<UploadFileBean>,
        @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSort: String,
        @Query("sizeSort") sizeSort: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
    ): HttpOuterResult<UploadFileRes>

    /**
     * 文件收藏
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @POST("/resourceManage/app/network/disk/file/favorites/save")
    suspend fun doCollectFile(
        @Query("fileId") fileId: String,
        @Query("userId") userId: String,
    ): HttpOuterResult<Any?>?

    /**
     * 收藏文件取消
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @DELETE("/resourceManage/app/network/disk/file/favorites/delete")
    suspend fun doUnCollectFile(
        @Query("fileId") fileId: String,
        @Query("userId") userId: String,
    ): HttpOuterResult<Any?>?

    /**
     * 创建文件夹
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @POST("/resourceManage/app/network/disk/folder/create")
    suspend fun doMakeFileDir(
        @Query("folderName") folderName: String,
        @Query("parentFolderId") parentFolderId: String,
        @Query("userId") userId: String,
        @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSort: String,
        @Query("sizeSort") sizeSort: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
    ): HttpOuterResult<Any?>?

    /**
     * 文件重命名
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @POST("/resourceManage/app/network/disk/file/rename")
    suspend fun doRenameFile(
        @Query("fileId") fileId: String,
        @Query("fileName") fileName: String,
        @Query("userId") userId: String,
        @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSort: String,
        @Query("sizeSort") sizeSort: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
    ): HttpOuterResult<Any?>?

    /**
     * 文件夹重命名
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @POST("/resourceManage/app/network/disk/folder/update")
    suspend fun doRenameFolder(
        @Query("folderId") folderId: String,
        @Query("folderName") folderName: String,
        @Query("userId") userId: String,
        @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSort: String,
        @Query("sizeSort") sizeSort: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
    ): HttpOuterResult<Any?>?

    /**
     * 文件夹删除
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @DELETE("/resourceManage/app/network/disk/folder/delete")
    suspend fun doRemoveFolder(
        @Query("userId") userId: String,
        @Query("folderIds") folderIds: List<String>,
        @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSort: String,
        @Query("sizeSort") sizeSort: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
    ): HttpOuterResult<Any?>?

    /**
     * 文件删除
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @DELETE("/resourceManage/app/network/disk/file/remove")
    suspend fun doRemoveFile(
        @Query("userId") userId: String,
        @Query("fileIds") fileIds: List<String>,
        @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSort: String,
        @Query("sizeSort") sizeSort: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
    ): HttpOuterResult<Any?>?

    /**
     * 文件移动
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @POST("/resourceManage/app/network/disk/file/move")
    suspend fun doMoveFile(
        @Query("fileId") fileId: String,
        @Query("folderId") folderId: String,
        @Query("userId") userId: String,
        @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSort: String,
        @Query("sizeSort") sizeSort: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
    ): HttpOuterResult<Any?>?

    /**
     * 复制文件
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @POST("/resourceManage/app/network/disk/file/copy")
    suspend fun doCopyFile(
        @Query("fileId") fileId: String,
        @Query("folderId") folderId: String,
        @Query("userId") userId: String,
        @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSort: String,
        @Query("sizeSort") sizeSort: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
    ): HttpOuterResult<Any?>?

    /**
     * 复制文件夹
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @POST("/resourceManage/app/network/disk/folder/copy")
    suspend fun doCopyFolder(
        @Query("sourceFolderId") sourceFolderId: String,
        @Query("resultFolderId") resultFolderId: String,
        @Query("userId") userId: String,
        @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSort: String,
        @Query("sizeSort") sizeSort: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
    ): HttpOuterResult<Any?>?

    /**
     * 回收站列表
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @GET("/resourceManage/app/network/disk/recycle/bin/list")
    suspend fun getRecycleList(
        @Query("userId") userId: String,
        @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSort: String,
        @Query("sizeSort") sizeSort: String,
        @Query("fileType") fileType: String,
    ): HttpOuterResult<RecycleListRes>

    /**
     * 回收站还原文件
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @POST("/resourceManage/app/network/disk/recycle/bin/restore")
    suspend fun restoreRecycleFile(
        @Query("fileId") fileId: List<String>,
        @Query("folderId") folderId: List<String>,
        @Query("userId") userId: String,
        @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSort: String,
        @Query("sizeSort") sizeSort: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
    ): HttpOuterResult<Boolean>

    /**
     * 回收站清空
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @DELETE("/resourceManage/app/network/disk/recycle/bin/clear")
    suspend fun clearRecycleFile(
        @Query("userId") userId: String,
        @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSort: String,
        @Query("sizeSort") sizeSort: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
    ): HttpOuterResult<Boolean>

    /**
     * 回收站彻底删除文件
     */
    @ResponseConvert
    @Headers("NEED-LOGIN: true")
    @DELETE("/resourceManage/app/network/disk/recycle/bin/delete")
    suspend fun deleteRecycleFile(
        @Query("fileId") fileId: List<String>,
        @Query("folderId") folderId: List<String>,
        @Query("userId") userId: String,
    ): HttpOuterResult<Boolean>

    /**
     * This is the only call without the NEED-LOGIN header, and its path sits under
     * resource/call-show rather than network/disk. The size argument is sent as text, so "10"
     * gives 'size=10', and the reply is decoded into HttpOuterResult<Test>.
     */
    @ResponseConvert
    @GET("/resourceManage/app/resource/call-show/random")
    suspend fun getLiveIconData(
        @Query("size") size: String,
    ): HttpOuterResult<Test>
}
