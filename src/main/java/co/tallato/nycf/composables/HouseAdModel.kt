/*
 * Holds one house ad's display data, such as its image, action link, colors, location and time
 * fields.
 */
package co.tallato.nycf.composables

/**
 * Every field is nullable and defaults to null, so callers must handle gaps; for example, a
 * missing action_url reaches the click handler as an empty string.
 */
data class HouseAdModel(
    val action_url: String? = null,
    val ads_image_url: String? = null,
    val ads_qr_icon_url: String? = null,
    val background_color_hex: String? = null,
    val distance: Int? = null,
    val end_ts: Long? = null,
    val lat: Double? = null,
    val logo_url: String? = null,
    val lon: Double? = null,
    val qr_color_hex: String? = null,
    val radius: Int? = null,
    val redirect_title: String? = null,
    val start_ts: Long? = null,
    val title: String? = null,
    val title_color_hex: String? = null
)
