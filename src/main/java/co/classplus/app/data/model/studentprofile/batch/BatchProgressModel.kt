/*
 * Holds one batch's id, optional name and status, and an integer progress value.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val id: Int, val batchName: String?, val status: String?, val progress: Int)
