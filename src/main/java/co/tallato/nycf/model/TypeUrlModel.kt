/*
 * Serializable pair of a type string and a URL, compared by value.
 */
package co.tallato.nycf.model

data class TypeUrlModel(
    val type: String,
    val url: String
) : java.io.Serializable
