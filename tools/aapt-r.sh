#!/usr/bin/env bash
# Makes R for the app and for every AAR package, and the resource package (.ap_) Robolectric reads.
# Called by Maven in generate-sources, after the AARs are unpacked into target/aar.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/generated-sources/r
mkdir -p "$out"
res=(-S src/main/res)
packages=()
for d in target/aar/*/; do
  [ -d "${d}res" ] || continue
  # aapt v1 rejects <id name="x"/> in values.xml
  [ -f "${d}res/values/values.xml" ] && sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' "${d}res/values/values.xml"
  res+=(-S "${d}res")
  packages+=("$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/resources.ap_
