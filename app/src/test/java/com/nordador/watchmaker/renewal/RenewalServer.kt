package com.nordador.watchmaker.renewal

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.google.gson.Gson
import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.utils.PreferenceUtil
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import org.robolectric.shadows.ShadowDialog

/** A content server of the test's own, on a data file the test writes; the app's server setting points at it. */
object RenewalServer {
    /** Ann, who signs in with [signIn], holds [points]; [user] adds fields to her entry, [more] top-level entries to the data file. */
    fun start(points: Int = 0, more: String = "", user: String = ""): String {
        val data = File.createTempFile("renewal", ".json").apply {
            deleteOnExit()
            writeText("""{"users": [{"userId": "u-a", "nickname": "Ann", "email": "ann@example.test", "password": "pw", "amount": $points$user}]$more}""")
        }
        val port = ServerSocket(0).use { it.localPort }
        server.ContentServer.main(arrayOf("--port", port.toString(), "--data", data.path))
        return "http://127.0.0.1:$port/".also { System.setProperty("watchmaker.server", it) }
    }

    /** Signs Ann in on the server and stores the account as the app's. */
    fun signIn(context: Context): AccountModel {
        val connection = URL(System.getProperty("watchmaker.server") + "api/session").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"email": "ann@example.test", "password": "pw"}""".toByteArray()) }
        val account = connection.inputStream.reader().use { Gson().fromJson(it, AccountModel::class.java) }
        PreferenceUtil.instance(context).setAccount(account)
        return account
    }

    /** The newest showing CommonDialog (dialog_basic), if any. */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.txt_message) != null }

    fun Dialog.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** The texts a view shows, its lists' rows included (each row made and bound as its list does). */
    @Suppress("UNCHECKED_CAST")
    fun View.texts(): List<String> = if (visibility != View.VISIBLE) emptyList() else when (this) {
        is RecyclerView -> (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?)?.let { a ->
            (0 until a.itemCount).flatMap { a.createViewHolder(this, a.getItemViewType(it)).apply { a.bindViewHolder(this, it) }.itemView.texts() }
        }.orEmpty()
        is TextView -> listOf(text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> children.flatMap { it.texts() }.toList()
        else -> emptyList()
    }
}
