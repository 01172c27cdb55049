/*
 * Supplies a new PaymentLinksServiceImpl on every invocation, acting as a zero-argument factory
 * function.
 */
package com.fenlebex.repository.servicies.paymentlinks

// Creates the shared service instance handed out by the companion's lazy INSTANCE
internal object PaymentLinksServiceImplFactory : () -> PaymentLinksServiceImpl
{
    override fun invoke(): PaymentLinksServiceImpl = PaymentLinksServiceImpl()
}
