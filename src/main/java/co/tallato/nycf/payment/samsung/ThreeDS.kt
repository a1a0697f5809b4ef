package co.tallato.nycf.payment.samsung

// Data class to represent the "threeDS" information
data class ThreeDS(
    val type: String?,
    val version: String?,
    val data: String?
)
