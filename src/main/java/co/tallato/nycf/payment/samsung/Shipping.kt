package co.tallato.nycf.payment.samsung

// Data class to represent the "shipping" information
data class Shipping(
    val abc: String?
)
