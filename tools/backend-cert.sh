#!/usr/bin/env bash
# Makes the backend stand-in's certificate for every host in stubs/backend/hosts (keystore for the server,
# trust store for the app under test), all on the loopback address given (default 127.0.0.1). Called by Maven in generate-test-resources.
set -euo pipefail
cd "$(dirname "$0")/.."
ip=${1:-127.0.0.1}
out=target/backend
[ -f "$out/trust.p12" ] && [ "$out/trust.p12" -nt stubs/backend/hosts ] && grep -q "^$ip " "$out/hosts" && exit 0
rm -rf "$out"; mkdir -p "$out"
sed "s/^127\.0\.0\.1 /$ip /" stubs/backend/hosts > "$out/hosts"
san=$(grep -v '^#' stubs/backend/hosts | awk '{print "dns:" $2}' | paste -sd,)
keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend-standin \
  -ext "SAN=$san,ip:$ip" -storetype PKCS12 -keystore "$out/server.p12" -storepass changeit -keypass changeit
keytool -exportcert -alias backend -keystore "$out/server.p12" -storepass changeit -file "$out/backend.cer"
keytool -importcert -noprompt -alias backend -file "$out/backend.cer" -storetype PKCS12 -keystore "$out/trust.p12" -storepass changeit
