package app.task

import app.live.request.WalletRepository

/** Work after the user's own prize messages: the balance is read again. */
object PrizeTasks {
    @JvmField
    val afterWinning = Runnable { WalletRepository.loadWalletInfo() }

    @JvmField
    val achievePrize = Runnable { WalletRepository.loadWalletInfo() }
}
