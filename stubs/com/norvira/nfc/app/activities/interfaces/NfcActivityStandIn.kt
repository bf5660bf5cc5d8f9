// Stands in for NfcActivity (the NFC screen, another issue) until it lands: the home screen's NFC tile only starts it. Delete when interfaces/NfcActivity.kt comes.
package com.norvira.nfc.app.activities.interfaces

class NfcActivity : androidx.activity.ComponentActivity()
