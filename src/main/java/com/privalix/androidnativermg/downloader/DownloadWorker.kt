/*
 * Downloads the URL in the worker's input data into the file path also given there, reading
 * 1024-byte chunks and publishing a whole-number percentage as progress. Any exception ends the
 * work as a failure. Both streams live in fields so that the finally block can close whichever of
 * them were opened.
 */
package com.privalix.androidnativermg.downloader

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection

class DownloadWorker(context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters) {

    /**
     * Both streams stay null until opened, so a failure before that point leaves closeStreams
     * nothing to close.
     */
    private var input: InputStream? = null
    private var output: OutputStream? = null

    override suspend fun doWork(): Result {

        try {
            // A missing key yields null and the URL constructor then throws, which the catch turns
            // into Result.failure.
            val url = URL(inputData.getString(DOWNLOAD_URL))
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
            // Asks for an uncompressed body so the content length counts the same bytes the loop
            // reads.
            connection.setRequestProperty("Accept-Encoding", "identity")
            connection.connect()

            // This is -1 when the server sends no length.
            val fileLength = connection.contentLength

            // The body is read from the same connection, so closing it releases the connection.
            input = BufferedInputStream(connection.getInputStream())
            output = FileOutputStream(inputData.getString(DOWNLOAD_TARGET))

            val data = ByteArray(1024)
            var total: Long = 0
            var count: Int
            var progress = 0

            // read returns -1 at end of stream; the value is copied into count before the
            // comparison.
            while (
                input?.read(data).also { count = it ?: 0 } != -1
            ) {
                total += count.toLong()
                // Example: 5120 bytes read of 10240 gives 5120 * 100 / 10240 = 50.
                val nextPercentage = (total * 100 / fileLength).toInt()

                // Publishes only when the percentage rises, or on every chunk while it is still 0,
                // so progress is sent at most about once per percent.
                if (nextPercentage == 0 || nextPercentage > progress) {
                    progress = nextPercentage
                    setProgress(workDataOf(DownloadWorker.PROGRESS to progress))
                }

                // Writes only count bytes, because the last read may fill the buffer only in part.
                output?.write(data, 0, count)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()

            // The finally block still runs after this return, so the streams are closed on failure
            // too.
            return Result.failure()

        } finally {
            closeStreams()
        }

        return Result.success()
    }

    private fun closeStreams() {

        try {
            // Flushes before closing so buffered bytes reach the file.
            output?.flush()
            output?.close()

            input?.close()

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    companion object {
        const val DOWNLOAD_URL = "download_url"
        const val DOWNLOAD_TARGET = "download_target"
        /**
         * Key for the integer percentage in the progress data.
         */
        const val PROGRESS = "Progress"

        const val TAG = "DownloadWorker"
    }
}
