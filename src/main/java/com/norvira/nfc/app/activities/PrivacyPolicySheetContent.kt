/*
 * Builds the sheet body by driving the Composer by hand: for each of three columns it opens
 * replaceable groups, makes a column measure policy, creates a layout node on first insertion or
 * reuses the existing one, and pushes the policy, composition locals and key hash into that node.
 * Between those node setups it emits the title, two spacers, the policy text and the button, so
 * the order of emission decides which column each element lands in. The only state carried across
 * recompositions here is the caller's scrollState; scope, sheetState and the delegate only flow
 * into the button's click action.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.norvira.nfc.app.activities

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.norvira.nfc.app.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.buttonColors
import androidx.compose.ui.graphics.Color

/**
 * Body of the privacy-policy bottom sheet: a title, then a scrolling column with the policy text
 * and one button. The scroll state goes to the scrolling column; scope, sheetState and the MutableState
 * delegate are only handed to HideSheetAndCloseAction for the button.
 */
class PrivacyPolicySheetContent(
    private val scrollState: ScrollState,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val showBottomSheetDelegate: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Emits everything in a single pass with no exit besides the skip check; the steps must keep
     * their order because each emitted element goes into whichever column node is open at that
     * moment.
     */
    override fun invoke(modalBottomSheet: ColumnScope, composer: Composer, changed: Int) {
        // Skips only when changed and 0x51 gives exactly 0x10 (16) and the composer is skipping:
        // changed 0x10 passes, while 0x11 or 0x50 fail the mask test and always recompose.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // Plain Modifier companion; every chain below starts from it, so the sheet, content,
        // spacer and button modifiers share no elements with one another.
        val baseModifier = Modifier
        // Of the four float edge values only the last, 32f, is nonzero; it is applied on top of
        // the 0.95f fraction passed to fillMaxHeight.
        val sheetModifier = baseModifier.fillMaxHeight(0.95f).padding(bottom = 32.dp)

        // Passed to all three column measure policies, so each column centers its children
        // horizontally.
        val startAlignment = Alignment.CenterHorizontally
        // Used only by the outer column: free vertical space left after measuring its children is
        // split equally before, between and after them.
        val outerArrangement = Arrangement.SpaceEvenly

        // Outer column filling most of the sheet height
        composer.startReplaceableGroup(-483455358)
        // Built from SpaceEvenly and CenterHorizontally; the content and scroll columns each build
        // their own policy from Arrangement.Top, so changing one arrangement affects only its own
        // column.
        val outerMeasurePolicy = columnMeasurePolicy(outerArrangement, startAlignment, composer)
        // Each column opens a group keyed -483455358 and then one keyed -1323940314 before its
        // node is set up; the content and scroll columns repeat these same two keys.
        composer.startReplaceableGroup(-1323940314)
        // Read after both groups are open, so it depends on this column's position among the open
        // groups; it is later compared with rememberedValue() to decide whether the node's hash
        // setter runs.
        val outerHash = composer.compoundKeyHash
        // The composition locals in effect at this point are stored on the node through the
        // SetResolvedCompositionLocals setter below.
        val outerLocalMap = composer.currentCompositionLocalMap
        // One constructor reference serves all three createNode calls.
        val nodeFactory = ComposeUiNode.Constructor
        val outerMaterializer = androidx.compose.ui.layout.u_2.l(sheetModifier)
        // Computed once from composer.applier and reused for the content and scroll columns'
        // checks, so the applier is read only here.
        val hasValidApplier = composer.applier is Applier<*>
        if (!hasValidApplier)
            invalidApplier()
        // Opens the reusable node slot; the Updater calls that follow act on the node created or
        // reused right after, so they must stay below createNode or useNode.
        composer.startReusableNode()
        // nodeFactory is passed to createNode only when inserting is true; otherwise useNode runs instead.
        if (composer.inserting)
            composer.createNode(nodeFactory)
        else
            composer.useNode()
        // This setter and the two fetched below are reused unchanged for the content and scroll
        // nodes.
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        // Updater.set applies the setter only when inserting or when the value differs from the
        // remembered one, so an unchanged measure policy is not pushed again on recomposition.
        Updater<ComposeUiNode>(composer).set(outerMeasurePolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        // The locals map follows the same rule: a recomposition with an equal map leaves the
        // node's resolved locals untouched.
        Updater<ComposeUiNode>(composer).set(outerLocalMap, setLocalMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The hash setter runs when inserting is true or when rememberedValue() differs from outerHash; if neither
        // holds, it is skipped.
        if (composer.inserting || composer.rememberedValue() != outerHash) {
            androidx.activity.b_2.u(outerHash, composer, outerHash, setCompositeKeyHash)
        }
        androidx.activity.b_2.v(0, outerMaterializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

        // Horizontally padded content column with the title
        val spacing = 16f
        // Padding comes before fillMaxWidth, so the fill is measured inside the padding: a 360 dp
        // wide incoming constraint leaves 328 dp for the content. The same 16 also sizes both
        // spacers.
        val contentModifier = baseModifier.padding(horizontal = spacing.dp).fillMaxWidth()
        composer.startReplaceableGroup(-483455358)
        // The content and scroll columns share Arrangement.Top; the outer column uses Arrangement.SpaceEvenly.
        val topArrangement = Arrangement.Top
        // Arrangement.Top packs children at the top and leaves any free space below the last
        // child.
        val contentMeasurePolicy = columnMeasurePolicy(topArrangement, startAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val contentHash = composer.compoundKeyHash
        val contentLocalMap = composer.currentCompositionLocalMap
        val contentMaterializer = androidx.compose.ui.layout.u_2.l(contentModifier)
        // Reuses the applier check result from the outer column instead of reading
        // composer.applier again.
        if (!hasValidApplier)
            invalidApplier()
        // Same node sequence as the outer column: start the reusable node, create it when
        // inserting or reuse it otherwise, then set policy, locals and key hash.
        composer.startReusableNode()
        if (composer.inserting)
            composer.createNode(nodeFactory)
        else
            composer.useNode()
        Updater<ComposeUiNode>(composer).set(contentMeasurePolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(contentLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != contentHash) {
            androidx.activity.b_2.u(contentHash, composer, contentHash, setCompositeKeyHash)
        }
        androidx.activity.b_2.v(0, contentMaterializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
        // Unlike the body text, the title comes from a string resource, so it follows the app's
        // resource localization while the body text stays fixed.
        val title = stringResource(R.string.personal_information_protection_policy, composer = composer)
        // 18 sp passed as its packed Long value, as are the color values below; the body text is
        // sized the same way.
        val titleSize = 18.sp.packedValue
        // The same Color value is passed again for the body text, so title and body share one
        // color and both places must change together.
        val textColor = Color(4279900698L).value.toLong()
        // Only the title is bold; the body Text passes null for the weight and keeps the default.
        val titleWeight = FontWeight.Bold
        Text(
            title, null, textColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 200064, 0, 131026,
        )
        // Separates the title from the scrolling column by the shared 16 dp spacing.
        Spacer(baseModifier.height(spacing.dp), composer)

        // Scrollable column holding the policy text
        val scrollModifier = Modifier.verticalScroll(scrollState)
        composer.startReplaceableGroup(-483455358)
        // Shares topArrangement with the content column but builds its policy with a separate
        // columnMeasurePolicy call.
        val scrollMeasurePolicy = columnMeasurePolicy(topArrangement, startAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val scrollHash = composer.compoundKeyHash
        val scrollLocalMap = composer.currentCompositionLocalMap
        // The materializer comes from the verticalScroll modifier, so the column's offset is read
        // from and written to the caller's scrollState; the scroll position therefore lives
        // outside this class and is kept for as long as the caller passes the same state.
        val scrollMaterializer = androidx.compose.ui.layout.u_2.l(scrollModifier)
        if (!hasValidApplier)
            invalidApplier()
        composer.startReusableNode()
        if (composer.inserting)
            composer.createNode(nodeFactory)
        else
            composer.useNode()
        Updater<ComposeUiNode>(composer).set(scrollMeasurePolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(scrollLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != scrollHash) {
            androidx.activity.b_2.u(scrollHash, composer, scrollHash, setCompositeKeyHash)
        }
        // Unlike the outer and content columns, this column's materializer is invoked here
        // directly with a SkippableUpdater and 0, and the next line opens the group keyed
        // 2058660585 itself; that key is the same value passed along for the first two columns.
        scrollMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, Integer.valueOf(0))
        composer.startReplaceableGroup(2058660585)
        // Body text size, 14 sp, four below the 18 sp title.
        val bodySize = 14.sp.packedValue
        // The policy text is one hard-coded literal rather than a string resource, so editing or
        // translating it means changing this literal; when it is taller than the space left, the
        // surrounding column scrolls it through scrollState.
        Text(
            "This policy applies only to Sample Devices' NFC-enabled power supply products, including any NFC-enabled DALI power supplies, etc. \nLast updated: 19 March 2024\nIf you have any questions, comments or suggestions, please contact us at the following contact details: \nEmail: feedback@sampledevices.example\n\nThis policy will help you understand the following:\n1. How we collect and use your personal information\n2.How we protect your personal information\n3.How this policy  is updated\n4.How to contact with us\n\nSample Devices is aware of the importance of your personal information and will do our best to protect your personal information safely and securely. We are committed to maintaining your trust in us, abide by the following principles to protect your personal information: the principle of consistency of rights and responsibilities, the principle of clarity of purpose, the principle of choice and consent, the principle of the minimum necessary to ensure the principle of security, the principle of participation of the subject, the principle of openness and transparency and so on. At the same time, Sample Devices promises that we will be in accordance with the industry's mature security standards, to take appropriate security measures to protect your personal information.\nPlease read and understand this Personal Information Protection Policy before using our products or services.\n\n\u2160.How we collect and use your personal information\n1.What personal information we collect about you\nFor the purpose of rewriting the user's product, we will collect and process the information related to the use of NFC, Bluetooth, GPS and other permissions. This aspect of the collection of information does not contain any sensitive rights, the software does not access third-party SDK for functional integration, the above information is collected for the use of the product during the use of all user information.\n(1) The business functions we offer rely on some information to operate. If you choose to use the business function, you need to provide us with or allow us to collect the necessary information, including: NFC, Bluetooth, GPS and other related information. \n(2)You may choose to provide us with, or allow us to collect, the following information: non-sensitive information such as software usage crashes, statistical reports, etc. This information is not necessary for the operation of the business function. This information is not necessary for the operation of the business function, but this information is very important to improve the quality of service, research and development of new products or services. We will not force you to provide such information, and your refusal will not adversely affect the use of the business function. \n(3)When you use the business function, our app will apply for the following system permissions related to personal information: Bluetooth scanning, reading and writing, GPS accurate positioning and other permissions, a total of two system permissions. If you do not authorise us, we will not be able to provide the service function. In addition to the above permissions, you can independently choose whether to grant additional system permissions to the App.\n2.How we use your personal information\n(1)For necessary personal information, we will provide users with functions such as analysing the use of products and meeting the requirements of relevant laws and regulations. We will also use the above information to maintain and improve the business functions of this item, develop new business functions, and so on. \n(2)Non-essential personal information will be used for the following purposes, including analysis of the operation of the software.\n3.How we delegate the processing, sharing, transferring, and public disclosure of your personal information\n(1)Delegated Processing Certain specific modules or functions of our business functions are provided by external vendors. For example, we may engage service providers to assist us with customer support. Companies, organisations and individuals with whom we entrust the processing of personal information will be subject to strict confidentiality agreements requiring them to handle personal information in accordance with our requirements, this Personal Information Protection Policy and any other relevant confidentiality and security measures.\n(2) Sharing We will not share your personal information with any companies, organisations and individuals outside of our company unless we have your explicit consent. Currently, we may share your personal information externally in accordance with laws and regulations, or as mandatory requirements by government authorities.\n(3)Transfer We will not transfer your personal information to any companies, organisations and individuals, except in the following cases:\n a) Transfer with explicit consent: after obtaining your explicit consent, we will transfer your personal information to other parties; \nb) In case of mergers, acquisitions, or bankruptcy and liquidation, if the transfer of personal information is involved, we will request the new company, organisation holding your personal information to transfer your personal information to another company or organisation before requesting them to continue to be bound by this Personal Information Protection Policy, otherwise we will require the new company or organisation to seek authorisation from you again.\n(4)Public disclosure We will only publicly disclose your personal information under the following circumstances: \na) after obtaining your explicit consent; \nb) disclosure based on law: we may publicly disclose your personal information in the case of mandatory requirements by law, legal proceedings, litigation or governmental authorities. \n\u2161.How we protect your personal information\n1.We have put in place industry standard security measures to protect the personal information you provide against unauthorised access, public disclosure, use, modification, damage or loss. We take all reasonably practicable steps to protect your personal information. For example, no device-related information is stored. \n2.We will take all reasonably practicable steps to ensure that no unrelated personal information is collected. We will only retain your personal information for as long as is necessary to fulfil the purposes set out in this policy, unless an extended retention period is required or permitted by law. \n3.We will regularly update and make public the contents of our reports on security risks, security impact assessment of personal information and other reports. You can obtain them at https://www.sampledevices.example \n4.The Internet environment is not 100% secure and we will endeavour to ensure or warrant the security of any information you send to us. If our physical, technical, or managerial protection facilities are damaged, resulting in unauthorised access to, public disclosure of, alteration of, or destruction of information, leading to damage to your legitimate rights and interests, we will be held liable. \n5. In the unfortunate occurrence of personal information security incidents, we will, in accordance with the requirements of laws and regulations, promptly inform you of: the basic situation of the security incident and the possible impact, the measures we have taken or will take to deal with the situation, the suggestions that you can independently prevent and reduce the risk, and the remedial measures for you. We will promptly inform you of the situation related to the incident by email, letter, phone call, push notification, etc. When it is difficult to inform the subject of personal information one by one, we will take a reasonable and effective way to make a public announcement. \nAt the same time, we will also take the initiative to report the handling of personal information security incidents in accordance with the requirements of the regulatory authorities. \n\u2162.How this policy will be updated\nOur privacy policy is subject to change. \nWe will not reduce your rights under this Privacy Policy without your express consent. We will post any changes to this policy on this page. We will also provide more prominent notice of material changes (including, for certain services, by sending a notice via email stating the specific changes to the Privacy Policy). \nSignificant changes referred to in this policy include, but are not limited to:\n1.Significant changes in our service model For example, the purpose of processing personal information, the type of personal information processed, and the way personal information is used;\n2.Significant changes in our ownership structure, organisational structure, etc. For example, changes in ownership caused by business adjustment, bankruptcy, merger and acquisition, etc.; \n3.Changes in the main targets of sharing, transferring or public disclosure of personal information; \n4.Significant changes in your right to participate in the handling of personal information and the way of exercising it; \n5.Changes in the department responsible for the handling of the security of personal information, the contact information and the channels for complaints; \n6.When the impact assessment report on the security of personal information indicates that there is a high risk. When the security impact assessment report of personal information indicates that there is a high risk. We will also archive an older version of this policy for your review.\n\n\u2163.How to contact with us\nIf you have any questions, comments or suggestions regarding this Privacy Policy, contact us at feedback@sampledevices.example\n\n",
            null, Color(4279900698L).value.toLong(), bodySize, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 3456, 0, 131058,
        )
        // Second 16 dp spacer, between the policy text and the button.
        Spacer(baseModifier.height(spacing.dp), composer)
        val buttonPadding = ButtonDefaults.ContentPadding
        // The two color values are passed in this order, followed by composer.
        val buttonColors = ButtonDefaults.buttonColors(
            Color(4293848814L).value.toLong(),
            Color(4293410854L).value.toLong(),
            composer,
            12,
        )
        // The button takes three quarters of the incoming max width: 300 dp when 400 dp is
        // available to it.
        val buttonModifier = baseModifier.fillMaxWidth(0.75f)
        // A click runs HideSheetAndCloseAction with the captured scope, sheetState and delegate.
        // The label comes from ComposeSingletonsSettings.gotItButtonContent.
        Button(
            HideSheetAndCloseAction(scope, sheetState, showBottomSheetDelegate), buttonModifier, false, null,
            buttonColors, null, null, null, null, ComposeSingletonsSettings.gotItButtonContent, composer,
            805306368, 492,
        )

        // Close the three open columns
        androidx.activity.b_2.x(composer, false, true, false, false)
        androidx.activity.b_2.x(composer, false, true, false, false)
        androidx.activity.b_2.x(composer, false, true, false, false)
    }
}
